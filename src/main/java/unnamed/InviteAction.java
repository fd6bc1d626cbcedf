/*
 * Invites the selected waiting-room player (list type 5) to the table (38) and says so.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteAction implements Action {

    private final FriendListScreen screen;

    static {
        CalraRel.classLoaded("InviteAction");
    }

    InviteAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        // The index is checked against the list's size, so an empty list (size 0, selection 0)
        // sends nothing and shows no notice.
        if (screen.selectedIndex < screen.items.size()) {
            Friend f = (Friend) screen.items.elementAt(screen.selectedIndex);
            // The notice below follows the send at once and does not wait for any reply.
            NetworkManager.getInstance().send(38, f.id);
            Dialogs.showMessage("\u0110\u00E3 m\u1EDDi " + f.name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InviteAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
