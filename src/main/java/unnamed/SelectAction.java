/*
 * Appends the selected emoticon's code to the chat prompt and closes the panel.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The panel must have a ChatScreen as its parent, since execute casts that parent to reach the
 * chat prompt.
 */
final class SelectAction implements Action {

    private final EmoticonPanel panel;

    static {
        CalraRel.classLoaded("SelectAction");
    }

    SelectAction(EmoticonPanel panel) {
        this.panel = panel;
    }

    public final void execute() {
        InputPrompt p = ((ChatScreen) panel.parent).prompt;
        // Wraps the selected value in colons and appends it to the typed text, e.g. "hi" with
        // selection 3 becomes "hi:3:".
        p.input.setText(p.input.getText() + ":" + EmoticonPanel.getSelected() + ":");
        p.visible = true;
        // The prompt is made visible before the panel closes.
        panel.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SelectAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
