/*
 * The scroll bar of a list: its track is the visible height, its thumb the visible share of the
 * content at the scroll position; it is drawn brighter while the list is scrolling.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollIndicator {

    public static boolean scrolling;
    private static ScrollIndicator instance;

    private int visibleHeight;
    private int contentHeight;
    private int scrollY;

    static {
        CalraRel.classLoaded("em");
    }

    public static ScrollIndicator getInstance() {
        if (instance == null) {
            instance = new ScrollIndicator();
        }
        return instance;
    }

    public final void setup(int visibleHeight, int contentHeight, int scrollY) {
        this.visibleHeight = visibleHeight;
        this.contentHeight = contentHeight;
        this.scrollY = scrollY;
    }

    public final void setPosition(int scrollY) {
        this.scrollY = scrollY;
    }

    public final void paint(Graphics g, int x, int y) {
        if (contentHeight <= visibleHeight) {
            return;
        }
        g.setColor(0x404040);
        g.fillRect(x, y, 3, visibleHeight);
        g.setColor(scrolling ? 0xFFFFFF : 0xA0A0A0);
        g.fillRect(x, y + scrollY * visibleHeight / contentHeight, 3, visibleHeight * visibleHeight / contentHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("em");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        scrolling = false;
    }
}
