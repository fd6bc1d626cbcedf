/*
 * The first screen: one entry per server page, each a ConnectAction with the page's address, and
 * the forgot-password hint. Keys 2 and 8 move the selection, fire or the centre command runs it,
 * and a tap on the selected entry runs it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Menu extends Screen {

    /**
     * Set by the constructor, so it holds the Menu built last; screens that go back show this one.
     */
    public static Menu instance;

    Vector entries = new Vector();
    int selected;

    static {
        CalraRel.classLoaded("Menu");
    }

    public Menu() {
        instance = this;
        // Each row is a label and then the page name handed to its ConnectAction.
        String[][] pages = {
            {"Ph\u1ECFm", "phom"}, {"Binh", "binh"}, {"B\u1EA1n b\u00E8", "friends"},
            {"Top \u0111\u1EA1i gia", "toprich"}, {"Top cao th\u1EE7", "topplayer"},
            {"Top bang h\u1ED9i", "topclan"}, {"Bang h\u1ED9i", "clan"},
            {"H\u1ED9p th\u01B0", "messages"}, {"N\u1EA1p ti\u1EC1n SMS", "sms"}
        };
        for (int i = 0; i < pages.length; i++) {
            entries.addElement(new Command(pages[i][0], new ConnectAction(this, pages[i][1])));
        }
        // Added after the nine pages, so the hint is the last entry, index 9 of 10.
        entries.addElement(new Command("Qu\u00EAn m\u1EADt kh\u1EA9u", new ForgotPasswordHintAction(this)));
        // Selecting row 0 here means centerCommand is set as soon as the Menu exists.
        select(0);
    }

    private void select(int index) {
        // Adding the size first lets -1 wrap to the end: with 10 entries, select(-1) gives (-1 +
        // 10) % 10 = 9, and select(10) gives 0.
        selected = (index + entries.size()) % entries.size();
        centerCommand = (Command) entries.elementAt(selected);
    }

    public final void updateInput() {
        if (Dialogs.keys[2] || Dialogs.keys[8]) {
            select(selected + (Dialogs.keys[2] ? -1 : 1));
            // Clearing both keys makes one press move the selection by exactly one row.
            Dialogs.keys[2] = Dialogs.keys[8] = false;
        } else if (Dialogs.tapped && Dialogs.pointerY < Dialogs.height - lineHeight - 4) {
            // Top 24 and row height lineHeight + 2 match the layout paint uses, so the tapped row
            // is the one drawn there.
            int row = Dialogs.rowAt(24, lineHeight + 2);
            Dialogs.tapped = false;
            if (row == selected) {
                centerCommand.listener.execute();
            } else if (row >= 0 && row < entries.size()) {
                select(row);
            }
        }
        super.updateInput();
    }

    public final void paint(Graphics g) {
        paintBackground(g);
        Fonts.title.drawString(g, "MENU", Dialogs.width / 2, 3, 2);
        for (int i = 0; i < entries.size(); i++) {
            // Must stay in step with the rowAt call in updateInput, or taps would pick the wrong
            // row.
            int y = 24 + i * (lineHeight + 2);
            if (i == selected) {
                paintSelection(g, 10, y, Dialogs.width - 20, lineHeight + 2);
            }
            Fonts.normal.drawString(g, ((Command) entries.elementAt(i)).label, 20, y + 1, 0);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Menu");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
