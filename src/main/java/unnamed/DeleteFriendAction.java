/*
 * Deletes the selected friend (8 with the name); the server sends the friends list again.
 */
package unnamed;

import calrarel.CalraRel;

final class DeleteFriendAction implements Action {

    private final FriendListScreen screen;

    static {
        CalraRel.classLoaded("DeleteFriendAction");
    }

    DeleteFriendAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        NetworkManager.getInstance().send((byte) 8, ((Friend) screen.items.elementAt(screen.selectedIndex)).name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DeleteFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
