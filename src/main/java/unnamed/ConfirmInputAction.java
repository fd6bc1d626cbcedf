/*
 * Submit action for an input prompt: hands the typed text to the prompt's listener, then clears
 * and hides the prompt.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmInputAction implements Action {
    private InputPrompt prompt;

    static {
        CalraRel.classLoaded("fk");
    }

    ConfirmInputAction(InputPrompt prompt) {
        this.prompt = prompt;
    }

    public final void execute() {
        // With no listener, nothing happens: the text stays and the prompt remains visible. The
        // text is read before it is cleared.
        if (this.prompt.listener != null) {
            this.prompt.listener.onInput(this.prompt.input.getText());
            this.prompt.input.setText("");
            this.prompt.visible = false;
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
