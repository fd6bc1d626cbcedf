/*
 * The shared source of random numbers.
 */
package unnamed;

import java.util.Random;

import calrarel.CalraRel;

/**
 * One Random is made when the class loads and again by staticClinitSuperClone;
 * staticSuperCleaningRoutine sets it to null.
 */
public final class RandomUtil {

    public static Random random;

    static {
        CalraRel.classLoaded("cu");
        random = new Random();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cu");
        random = new Random();
    }

    public static void staticSuperCleaningRoutine() {
        random = null;
    }
}
