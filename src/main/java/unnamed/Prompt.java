/*
 * Opens the input dialog with a prompt; its OK runs the given action, which reads the text.
 */
package unnamed;

import calrarel.CalraRel;

final class Prompt implements Action {

    private final String text;
    private final Action onOk;
    private final int mode;

    static {
        CalraRel.classLoaded("Prompt");
    }

    Prompt(String text, Action onOk, int mode) {
        this.text = text;
        this.onOk = onOk;
        this.mode = mode;
    }

    public final void execute() {
        Dialogs.inputDialog.open(text, onOk, mode);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Prompt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
