/*
 * Command action whose only effect is to dismiss the current dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshRoomAction implements Action {

    static {
        CalraRel.classLoaded("cb");
    }

    RefreshRoomAction(SmsScreen host) {
    }

    public final void execute() {
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cb");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
