/*
 * An id that is drawn: a clan's emblem, a badge coloured from the id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Emblem {

    public int id;

    static {
        CalraRel.classLoaded("Emblem");
    }

    public Emblem(int id) {
        this.id = id;
    }

    public final void draw(Graphics g, int x, int y, int anchor) {
        if (id < 0) {
            return;
        }
        // anchor 3 centres the 16x16 badge on x, y; any other anchor puts its top left there.
        if (anchor == 3) {
            x -= 8;
            y -= 8;
        }
        g.setColor(0x400000 + id * 0x2F5B37 & 0xFFFFFF);
        g.fillRect(x, y, 16, 16);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, 15, 15);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Emblem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
