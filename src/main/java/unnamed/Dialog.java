/*
 * A box drawn over the screen: a text with up to three commands (left, centre, right), or a menu
 * of commands (show(Vector, int)) moved with keys 2 and 8 or chosen with a tap. Showing a dialog
 * makes it Dialogs.currentDialog; Dialogs.dismiss closes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class Dialog implements Action {

    /**
     * The message text, null for a menu; lines() wraps it by words to the box width.
     */
    String text;
    Command left;
    Command center;
    Command right;
    /**
     * The menu entries as Commands; null means a text dialog.
     */
    Vector items;
    int selected;
    /**
     * Each text show resets this, so showMessage sets it after showing.
     */
    boolean alert;

    static {
        CalraRel.classLoaded("Dialog");
    }

    public final void show(String text, Command left, Command center, Command right) {
        this.text = text;
        this.items = null;
        this.alert = false;
        this.left = left;
        this.center = center;
        this.right = right;
        Dialogs.currentDialog = this;
    }

    public final void show(Vector commands, int selected) {
        Command choose = new Command("Ch\u1ECDn", this);
        // Soft key left and fire both run execute on the selected entry; show clears items, so
        // they are set after it.
        show(null, choose, choose, new Command("\u0110\u00F3ng", new ClearDialogAction()));
        this.items = commands;
        this.selected = selected;
    }

    // Runs the selected menu entry once the menu is closed.
    public void execute() {
        // The entry is taken before dismiss, so its action can open another dialog that then stays
        // current.
        Command c = (Command) items.elementAt(selected);
        Dialogs.dismiss();
        c.listener.execute();
    }

    void update() {
        if (items != null) {
            if (Dialogs.keys[2]) {
                // Wraps around: with 3 items, up from 0 gives (0 + 3 - 1) % 3 = 2.
                selected = (selected + items.size() - 1) % items.size();
            } else if (Dialogs.keys[8]) {
                selected = (selected + 1) % items.size();
            } else if (Dialogs.tapped && Dialogs.pointerY < top() + items.size() * Screen.lineHeight + 6) {
                int row = Dialogs.rowAt(top() + 6, Screen.lineHeight);
                if (row >= 0) {
                    Dialogs.tapped = false;
                    if (row == selected) {
                        execute();
                        return;
                    }
                    selected = row;
                }
            }
        }
        // The dialog updates before the screen in Dialogs.step, so clearing the arrows here keeps
        // the screen underneath from moving too.
        Dialogs.keys[2] = Dialogs.keys[4] = Dialogs.keys[6] = Dialogs.keys[8] = false;
        Command c = Dialogs.chosen(left, center, right);
        // A tap the dialog did not use is dropped so it cannot reach the screen.
        Dialogs.tapped = false;
        if (c != null) {
            c.listener.execute();
        }
    }

    Vector lines() {
        Vector lines = new Vector();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                lines.addElement(((Command) items.elementAt(i)).label);
            }
            return lines;
        }
        // Greedy wrap: each word keeps its trailing space, and a line breaks only when it already
        // has text, so a single word wider than width - 20 still gets a line of its own.
        int max = Dialogs.width - 20;
        StringBuffer line = new StringBuffer();
        String rest = text == null ? "" : text;
        while (rest.length() > 0) {
            int space = rest.indexOf(' ');
            String word = space < 0 ? rest : rest.substring(0, space + 1);
            rest = space < 0 ? "" : rest.substring(space + 1);
            if (line.length() > 0 && Fonts.normal.stringWidth(line + word) > max) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            line.append(word);
        }
        // The last line is always added, so an empty or null text still gives one line.
        lines.addElement(line.toString());
        return lines;
    }

    int top() {
        return Dialogs.height / 3;
    }

    void paint(Graphics g) {
        Vector lines = lines();
        // The box is lines plus 12 pixels of padding, with a 2-pixel white or red border around
        // it.
        int h = lines.size() * Screen.lineHeight + 12;
        g.setColor(alert ? 0xC00000 : 0xFFFFFF);
        g.fillRect(4, top() - 2, Dialogs.width - 8, h + 4);
        g.setColor(0x203060);
        g.fillRect(6, top(), Dialogs.width - 12, h);
        for (int i = 0; i < lines.size(); i++) {
            int y = top() + 6 + i * Screen.lineHeight;
            if (items != null && i == selected) {
                Screen.paintSelection(g, 8, y - 1, Dialogs.width - 16, Screen.lineHeight);
            }
            Fonts.normal.drawString(g, (String) lines.elementAt(i), 10, y, 0);
        }
        g.setColor(0x000000);
        // The bar covers the strip from height - lineHeight - 4, the same strip where
        // Dialogs.chosen takes taps as commands.
        g.fillRect(0, Dialogs.height - Screen.lineHeight - 4, Dialogs.width, Screen.lineHeight + 4);
        Dialogs.paintCommands(g, left, center, right);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Dialog");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
