/*
 * Closes the current dialog, shows a waiting notice, then sends the stored room-list request from
 * Assets, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class RoomListAction implements Action {

	RoomListAction(ActionContext context) {
	}

	public final void execute() {
		Dialogs.dismiss();
		Dialogs.showStatus("Lấy danh sách phòng..");
		NetworkManager.getInstance().send(Assets.roomListRequest);
	}

	static {
		CalraRel.classLoaded("ed");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ed");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
