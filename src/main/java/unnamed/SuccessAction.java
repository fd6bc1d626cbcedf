/*
 * Success callback that SendRequestAction passes to GameMidlet.sendSms; it shows a success
 * message.
 */
package unnamed;

import calrarel.CalraRel;

final class SuccessAction implements Action {

    static {
        CalraRel.classLoaded("bz");
    }

    SuccessAction(SendRequestAction action) {
    }

    public final void execute() {
        Dialogs.showMessage("Thành công");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bz");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
