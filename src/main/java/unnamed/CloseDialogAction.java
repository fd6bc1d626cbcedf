/*
 * Action whose only effect is to close the current dialog through Dialogs.dismiss; the
 * constructor's context is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseDialogAction
        implements Action {

    CloseDialogAction(ActionContext context) {
    }

         static {
        CalraRel.classLoaded("ee");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ee");
    }
    public static void staticSuperCleaningRoutine() {
   }


      public final void execute() {
            Dialogs.dismiss();
   }
}
