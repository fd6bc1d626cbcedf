/*
 * A device font with its colour; normal draws the body text and title the headers. Anchor 0 puts
 * the text's top left at x, 1 its top right and 2 its top centre.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Fonts {

    public static Fonts normal;
    public static Fonts title;

    private final Font font;
    private final int color;

    static {
        CalraRel.classLoaded("aa");
        init();
    }

    private static void init() {
        normal = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        title = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFD54F);
    }

    private Fonts(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public final void drawString(Graphics g, String s, int x, int y, int anchor) {
        g.setFont(font);
        g.setColor(color);
        g.drawString(s, x, y, Graphics.TOP | (anchor == 2 ? Graphics.HCENTER : anchor == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }

    public final int stringWidth(String s) {
        return font.stringWidth(s);
    }

    // Headers are drawn in capitals.
    public static String convert(String s) {
        return s.toUpperCase();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("aa");
        init();
    }

    public static void staticSuperCleaningRoutine() {
        normal = null;
        title = null;
    }
}
