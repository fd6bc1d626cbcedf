/*
 * Action that only shows a fixed error message through Dialogs.showMessage; the context passed to
 * the constructor is not kept, and the static hooks repeat the class registration.
 */
package unnamed;

import calrarel.CalraRel;

final class RegisterFailAction
        implements Action {

    RegisterFailAction(ActionContext context) {
    }

    public final void execute() {
        Dialogs.showMessage("Kh\u00f4ng th\u1EC3 g\u1EDFi tin nh\u1EAFn \u0111\u0103ng k\u00FD. Xin ki\u1EC3m tra ti\u1EC1n v\u00E0 th\u1EED kh\u1EDFi \u0111\u1ED9ng l\u1EA1i game.");
    }
    static {
        CalraRel.classLoaded("eb");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eb");
    }
    public static void staticSuperCleaningRoutine() {
   }



}
