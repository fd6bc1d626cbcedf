/*
 * Backspace action for an input prompt: removes the last character and hides the prompt once its
 * text is empty.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearFlagAction implements Action {
    private InputPrompt prompt;

    static {
        CalraRel.classLoaded("fi");
    }

    ClearFlagAction(InputPrompt prompt) {
        this.prompt = prompt;
    }

    public final void execute() {
        this.prompt.input.deleteLast();
        // Hiding happens only when the deletion leaves no characters; for example, "a" becomes ""
        // and the prompt closes.
        if (this.prompt.input.getText().equals("")) {
            this.prompt.visible = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
