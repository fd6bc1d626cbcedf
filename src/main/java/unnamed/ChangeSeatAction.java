/*
 * Action that asks the network manager to move the player to another seat at the current room and
 * table.
 */
package unnamed;

import calrarel.CalraRel;

final class ChangeSeatAction implements Action {
    private final int seat;

    static {
        CalraRel.classLoaded("fy");
    }

    ChangeSeatAction(Assets assets, int seat) {
        this.seat = seat;
    }

    public final void execute() {
        // The server receives the stored seat index plus two, not the raw index.
        NetworkManager.getInstance().changeSeat(Assets.roomId, Assets.tableId, this.seat + 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
