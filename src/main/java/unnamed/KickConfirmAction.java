/*
 * Runs once the kick dialog is confirmed. It removes the friend from the list, resets the
 * selection to 0 so it stays within the shorter list, sends the kick request by id, then dismisses
 * the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class KickConfirmAction implements Action {

    private KickFriendAction action;
    private final Friend friend;

    static {
        CalraRel.classLoaded("br");
    }

    KickConfirmAction(KickFriendAction action, Friend friend) {
        this.action = action;
        this.friend = friend;
    }

    public final void execute() {

        action.screen.items.removeElement(friend);
        action.screen.selectedIndex = 0;
        NetworkManager.getInstance().kickMember(friend.id);

        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("br");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
