/*
 * Leaves the current table: clears the local ready, playing and waiting flags, resets state, board
 * and the current table, then tells the server.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetRoomAction implements Action {
    private Assets assets;

    static {
        CalraRel.classLoaded("fw");
    }

    ResetRoomAction(Assets assets) {
        this.assets = assets;
    }

    public final void execute() {
        this.assets.ready = false;
        this.assets.playing = false;
        this.assets.waiting = false;
        this.assets.resetState();
        this.assets.clearBoard();
        Dialogs.showStatus("Đang rời bàn");
        Table.current().reset();
        // The leave-table request is sent before entering the same room again.
        NetworkManager.getInstance().leaveTable(Assets.roomId, Assets.tableId);
        NetworkManager.getInstance().enterRoom(Assets.roomId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
