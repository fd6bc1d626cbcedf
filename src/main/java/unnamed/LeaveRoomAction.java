/*
 * Action that only asks the network manager to leave the current room; the service argument is not
 * stored.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveRoomAction implements Action {
    static {
        CalraRel.classLoaded("fx");
    }

    LeaveRoomAction(ActionService service) {
    }

    public final void execute() {
        NetworkManager.getInstance().leaveRoom();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
