/*
 * Closes an opened inbox message.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Dismissing only clears Dialogs.currentDialog, so the next frame updates and paints the screen
 * underneath again, without the box.
 */
final class CloseMessageAction implements Action {

    static {
        CalraRel.classLoaded("CloseMessageAction");
    }

    CloseMessageAction(MessageList list) {
    }

    public final void execute() {
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CloseMessageAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
