/*
 * The canvas and its frame loop. Each frame the current dialog (if any) takes the input, then the
 * current screen updates, the floating texts move and the chat cooldown counts down; paint draws
 * the screen, the floating texts and the dialog over them. Key presses set keys[2], [4], [6], [8]
 * (up, left, right, down), keys[5] (fire) and keys[10], keys[11] (left and right soft keys); a tap
 * sets tapped with pointerX and pointerY. A key stays set until something handles it; tapped until
 * then or the frame ends. The static dialogs are the message/confirm/status dialog, the input
 * dialog and the menu.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Dialogs extends Canvas implements Runnable {

    public static Dialogs instance;
    public static Screen screen;
    public static int width;
    public static int height;
    public static int listHeight;
    public static int frame;
    public static int chatCooldown;
    public static boolean[] keys;
    public static boolean tapped;
    public static int pointerX;
    public static int pointerY;
    public static boolean running;
    public static Vector floatingTexts;
    public static Dialog dialog;
    public static Dialog menu;
    public static InputDialog inputDialog;
    public static Dialog currentDialog;

    static {
        CalraRel.classLoaded("ib");
        init();
    }

    private static void init() {
        keys = new boolean[12];
        floatingTexts = new Vector();
        dialog = new Dialog();
        menu = new Dialog();
        inputDialog = new InputDialog();
    }

    public Dialogs() {
        setFullScreenMode(true);
        instance = this;
        width = getWidth();
        height = getHeight();
        listHeight = height - Screen.lineHeight * 3 - 25;
    }

    final void start() {
        running = true;
        new Thread(this).start();
    }

    public final void run() {
        while (running && instance == this) {
            step();
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // One frame of game logic.
    public static void step() {
        synchronized (Dialogs.class) {
            frame++;
            if (chatCooldown > 0) {
                chatCooldown--;
            }
            if (currentDialog != null) {
                currentDialog.update();
            }
            if (screen != null) {
                screen.update();
            }
            FloatingText[] texts = new FloatingText[floatingTexts.size()];
            floatingTexts.copyInto(texts);
            for (int i = 0; i < texts.length; i++) {
                texts[i].update();
            }
            tapped = false;
        }
    }

    protected final void paint(Graphics g) {
        synchronized (Dialogs.class) {
            if (screen != null) {
                screen.paint(g);
            }
            reset(g);
            for (int i = 0; i < floatingTexts.size(); i++) {
                ((FloatingText) floatingTexts.elementAt(i)).paint(g);
            }
            if (currentDialog != null) {
                currentDialog.paint(g);
            }
        }
    }

    static void reset(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, width, height);
    }

    protected final void keyPressed(int code) {
        if (currentDialog == inputDialog ? inputDialog.type(code) : screen instanceof ChatScreen && ((ChatScreen) screen).type(code)) {
            return;
        }
        int action = 0;
        try {
            action = getGameAction(code);
        } catch (Exception e) {
        }
        if (code == KEY_NUM2 || action == UP) {
            keys[2] = true;
        } else if (code == KEY_NUM8 || action == DOWN) {
            keys[8] = true;
        } else if (code == KEY_NUM4 || action == LEFT) {
            keys[4] = true;
        } else if (code == KEY_NUM6 || action == RIGHT) {
            keys[6] = true;
        } else if (code == KEY_NUM5 || action == FIRE) {
            keys[5] = true;
        } else if (code == -6) {
            keys[10] = true;
        } else if (code == -7) {
            keys[11] = true;
        }
    }

    protected final void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        tapped = true;
    }

    public static boolean isInside(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static int rowAt(int originY, int cellSize) {
        return pointerY < originY ? -1 : (pointerY - originY) / cellSize;
    }

    public static int columnAt(int originX, int cellSize) {
        return (pointerX - originX) / cellSize;
    }

    // The rows [first, second) of a list that can show at this scroll offset.
    public static Oscillator visibleRange(int scrollY, int rowHeight, int rowCount) {
        int first = Math.max(0, scrollY / rowHeight);
        int last = Math.min(rowCount, (scrollY + height) / rowHeight + 1);
        return new Oscillator(first, last);
    }

    // Groups the digits by thousands: 1234567 gives 1.234.567.
    public static String formatMoney(int money) {
        String digits = String.valueOf(Math.abs(money));
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                sb.append('.');
            }
            sb.append(digits.charAt(i));
        }
        return money < 0 ? "-" + sb : sb.toString();
    }

    // The command a soft key, fire or a tap on the command bar chose this frame, or null.
    static Command chosen(Command left, Command center, Command right) {
        Command c = null;
        if (keys[10]) {
            c = left;
        } else if (keys[5]) {
            c = center;
        } else if (keys[11]) {
            c = right;
        } else if (tapped && pointerY >= height - Screen.lineHeight - 4) {
            c = pointerX < width / 3 ? left : pointerX >= width * 2 / 3 ? right : center;
            tapped = false;
        }
        keys[10] = keys[5] = keys[11] = false;
        return c == null || c.listener == null ? null : c;
    }

    static void paintCommands(Graphics g, Command left, Command center, Command right) {
        int y = height - Screen.lineHeight - 2;
        if (left != null) {
            Fonts.normal.drawString(g, left.label, 3, y, 0);
        }
        if (center != null) {
            Fonts.normal.drawString(g, center.label, width / 2, y, 2);
        }
        if (right != null) {
            Fonts.normal.drawString(g, right.label, width - 3, y, 1);
        }
    }

    public static void showMessage(String text) {
        showMessage(text, false);
    }

    // alert draws the message in a red frame.
    public static void showMessage(String text, boolean alert) {
        Command ok = new Command("OK", new ClearDialogAction());
        dialog.show(text, ok, new Command("", ok.listener), null);
        dialog.alert = alert;
    }

    public static void showConfirm(String text, Action onYes) {
        dialog.show(text, new Command("C\u00F3", onYes), new Command("", onYes), new Command("Kh\u00F4ng", new ClearDialogAction()));
    }

    // A notice with no commands; it stays until a dialog replaces it or dismiss closes it.
    public static void showStatus(String text) {
        dialog.show(text, null, null, null);
    }

    public static void showWaiting() {
        showStatus("Xin ch\u1EDD...");
    }

    public static void dismiss() {
        currentDialog = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ib");
        init();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        screen = null;
        running = false;
        chatCooldown = 0;
        frame = 0;
        tapped = false;
        floatingTexts = null;
        dialog = null;
        menu = null;
        inputDialog = null;
        currentDialog = null;
    }
}
