/*
 * A pair of ints: a sliding offset with its step, or the first and end rows of a range.
 */
package unnamed;

import calrarel.CalraRel;

public final class Oscillator {

    public int first;
    public int second;

    static {
        CalraRel.classLoaded("ht");
    }

    public Oscillator(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ht");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
