/*
 * Action that only shows a fixed message about recovering a password; the Menu argument is
 * ignored.
 */
package unnamed;

import calrarel.CalraRel;

final class ForgotPasswordHintAction implements Action {
    static {
        CalraRel.classLoaded("ge");
    }

    ForgotPasswordHintAction(Menu menu) {
    }

    public final void execute() {
        Dialogs.showMessage("Bạn phải dùng số điện thoại đăng ký tài khoản để lấy lại mật khẩu.");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ge");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
