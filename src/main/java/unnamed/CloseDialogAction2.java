/*
 * Confirmed step of leaving a clan: sends the leave request, then dismisses the dialog; the
 * LeaveClanAction passed to the constructor is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction2 implements Action {
    static {
        CalraRel.classLoaded("gb");
    }

    CloseDialogAction2(LeaveClanAction action) {
    }

    public final void execute() {
        NetworkManager.getInstance().leaveClan();
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
