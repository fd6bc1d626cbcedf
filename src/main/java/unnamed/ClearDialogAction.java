/*
 * Action that ends any active dialog by setting the current dialog reference to null.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearDialogAction implements Action {
    static {
        CalraRel.classLoaded("gf");
    }

    public final void execute() {
        Dialogs.currentDialog = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
