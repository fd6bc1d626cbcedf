/*
 * The chat screen's text line; as a command it shows itself, or when shown opens the emoticons.
 * ConfirmInputAction hands the text to listener.onInput.
 */
package unnamed;

import calrarel.CalraRel;

public final class InputPrompt implements Action {

    public TextInput input = new TextInput();
    public ChatScreen listener;
    public boolean visible;

    static {
        CalraRel.classLoaded("InputPrompt");
    }

    InputPrompt(ChatScreen listener) {
        this.listener = listener;
    }

    public final void execute() {
        if (visible) {
            EmoticonPanel.getInstance().show(listener);
        } else {
            visible = true;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputPrompt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
