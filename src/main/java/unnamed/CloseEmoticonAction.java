/*
 * Closes the emoticon panel without choosing: back to the screen that opened it.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseEmoticonAction implements Action {

    private final EmoticonPanel panel;

    static {
        CalraRel.classLoaded("CloseEmoticonAction");
    }

    CloseEmoticonAction(EmoticonPanel panel) {
        this.panel = panel;
    }

    public final void execute() {
        panel.close();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CloseEmoticonAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
