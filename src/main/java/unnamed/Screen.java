/*
 * A full screen of the game. The frame loop calls update, which runs updateInput (the soft keys,
 * fire and taps on the command bar run the left, centre and right commands) and updateScroll;
 * paint draws the command bar. show makes a screen the current one, and close hands control back
 * to it. The scroll statics belong to the list on show.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Screen {

    public static int lineHeight;
    public static int footerOffset;
    public static int offsetX;
    public static int scrollY;
    public static int targetScrollY;
    public static int maxScrollY;

    public Command leftCommand;
    public Command centerCommand;
    public Command rightCommand;

    static {
        CalraRel.classLoaded("u");
        lineHeight = 15;
    }

    public void show() {
        Dialogs.screen = this;
    }

    public void close() {
        show();
    }

    public void update() {
        updateInput();
        updateScroll();
    }

    public void updateInput() {
        Command c = Dialogs.chosen(leftCommand, centerCommand, rightCommand);
        if (c != null) {
            c.listener.execute();
        }
    }

    public void updateScroll() {
        stepScroll();
    }

    public void paint(Graphics g) {
        Dialogs.reset(g);
        g.setColor(0x000000);
        g.fillRect(0, Dialogs.height - lineHeight - 4, Dialogs.width, lineHeight + 4);
        Dialogs.paintCommands(g, leftCommand, centerCommand, rightCommand);
    }

    // Called before a new round: scrolling and the floating texts start over.
    public static void clearAll() {
        scrollY = targetScrollY = maxScrollY = 0;
        Dialogs.floatingTexts.removeAllElements();
    }

    public static void paintBackground(Graphics g) {
        g.setColor(0x0B3D0B);
        g.fillRect(0, 0, Dialogs.width, Dialogs.height);
    }

    public static void paintSelection(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x2E7D32);
        g.fillRect(x, y, w, h);
        g.setColor(0xFFD54F);
        g.drawRect(x, y, w - 1, h - 1);
    }

    // Moves scrollY half way to targetScrollY, at least one pixel.
    public static void stepScroll() {
        int gap = targetScrollY - scrollY;
        if (gap != 0) {
            scrollY += gap / 2 != 0 ? gap / 2 : gap;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("u");
        lineHeight = 15;
    }

    public static void staticSuperCleaningRoutine() {
        scrollY = targetScrollY = maxScrollY = offsetX = footerOffset = 0;
        // Menu and Table have no key of their own in ClassManager.
        Menu.staticSuperCleaningRoutine();
        Table.staticSuperCleaningRoutine();
    }
}
