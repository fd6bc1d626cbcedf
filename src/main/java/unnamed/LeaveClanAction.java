/*
 * Asks the player to confirm leaving the clan; on confirmation, CloseDialogAction2 sends the leave
 * request.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveClanAction implements Action {
    static {
        CalraRel.classLoaded("fz");
    }

    LeaveClanAction(ActionService service) {
    }

    public final void execute() {
        Dialogs.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new CloseDialogAction2(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
