/*
 * Asks for the next page of the list; after an empty page (status -1) or for an unpaged list it
 * tells the player there are no more.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMoreAction implements Action {

    private final FriendListScreen screen;

    static {
        CalraRel.classLoaded("ShowMoreAction");
    }

    ShowMoreAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        NetworkManager nm = NetworkManager.getInstance();
        if (screen.status == -1 || nm.listAddress == null) {
            Dialogs.showMessage("Kh\u00F4ng c\u00F2n ai trong danh s\u00E1ch.");
        } else {
            nm.send((byte) 4, nm.listAddress + ":" + (nm.listPage + 1));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ShowMoreAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
