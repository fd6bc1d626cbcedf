/*
 * One inbox message: its sender (id and name, for a reply) and its text.
 */
package unnamed;

import calrarel.CalraRel;

public final class Message {

    public int fromId;
    public String from;
    public String text;

    static {
        CalraRel.classLoaded("Message");
    }

    Message(int fromId, String from, String text) {
        this.fromId = fromId;
        this.from = from;
        this.text = text;
    }

    // The inbox row.
    public final String toString() {
        return from + ": " + text;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Message");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
