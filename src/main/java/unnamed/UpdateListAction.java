/*
 * Reloads the list on show: sends again the request that asked for it.
 */
package unnamed;

import calrarel.CalraRel;

final class UpdateListAction implements Action {

    static {
        CalraRel.classLoaded("UpdateListAction");
    }

    UpdateListAction(FriendListScreen screen) {
    }

    public final void execute() {
        NetworkManager.getInstance().send(NetworkManager.getInstance().listRequest);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("UpdateListAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
