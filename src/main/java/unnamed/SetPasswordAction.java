/*
 * Sends the input dialog's text as the current table's password, then shows a confirmation
 * message.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPasswordAction implements Action {
    static {
        CalraRel.classLoaded("fu");
    }

    SetPasswordAction(Assets assets) {
    }

    public final void execute() {
        NetworkManager.getInstance().setPassword(Assets.roomId, Assets.tableId, Dialogs.inputDialog.input.getText());
        Dialogs.showMessage("Đã đặt mật khẩu cho bàn chơi. Không ai vào được nếu không biết mật khẩu");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
