/*
 * A level and the percent reached towards the next one, as rows of the lists show them.
 */
package unnamed;

import calrarel.CalraRel;

public final class LevelInfo {

    public int level;
    public int percent;

    static {
        CalraRel.classLoaded("LevelInfo");
    }

    public LevelInfo(int level, int percent) {
        this.level = level;
        this.percent = percent;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("LevelInfo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
