/*
 * Failure callback that SendRequestAction passes to GameMidlet.sendSms; it shows an error message.
 */
package unnamed;

import calrarel.CalraRel;

final class FailAction implements Action {

    static {
        CalraRel.classLoaded("cc");
    }

    FailAction(SendRequestAction action) {
    }

    public final void execute() {
        Dialogs.showMessage("Không thể gửi tin");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cc");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
