/*
 * The text of an input line; deleteLast removes the last character, as the clear key does.
 */
package unnamed;

import calrarel.CalraRel;

public final class TextInput {

    private String text = "";

    static {
        CalraRel.classLoaded("TextInput");
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void deleteLast() {
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextInput");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
