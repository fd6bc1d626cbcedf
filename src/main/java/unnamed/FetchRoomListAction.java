/*
 * Action that asks the server for the room list and shows a waiting message; the constructor
 * argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class FetchRoomListAction implements Action {
    static {
        CalraRel.classLoaded("fp");
    }

    FetchRoomListAction(Assets assets) {
    }

    public final void execute() {
        NetworkManager.getInstance().fetchRoomList();
        Dialogs.showMessage("Đang lấy danh sách phòng chờ.");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
