package unnamed;

import calrarel.CalraRel;

final class ResetRoomAction implements Action {
    private Assets room;

    static {
        CalraRel.classLoaded("fw");
    }

    ResetRoomAction(Assets room) {
	super();
        this.room = room;
    }

    public final void execute() {
        this.room.ready = false;
        this.room.playing = false;
        this.room.waiting = false;
        this.room.resetState();
        this.room.clearBoard();
        Dialogs.showStatus("Đang rời bàn");
        Table.current().reset();
        NetworkManager.getInstance().reset(Assets.roomId, Assets.tableId);
        NetworkManager.getInstance().start(Assets.roomId);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
