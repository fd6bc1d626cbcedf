/*
 * Loads images from the resource pack chosen by load: the PNG files in that folder of the jar.
 * Setting pack to null releases it.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Resources {

    public static String pack;

    static {
        CalraRel.classLoaded("de");
    }

    public static void load(String path) {
        pack = path;
    }

    public static Image loadImage(String name) {
        try {
            return Image.createImage(pack + "/" + name + ".png");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("de");
    }

    public static void staticSuperCleaningRoutine() {
        pack = null;
    }
}
