/*
 * The inbox: the server's messages for the player, one row each; keys 2 and 8 pick one and the
 * centre command (MessageOptionsAction) opens it. select and paintRows are the list layout the
 * clan, inbox and SMS pages share.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MessageList extends Screen {

    public Vector messages = new Vector();
    public int selected;

    static {
        CalraRel.classLoaded("MessageList");
    }

    MessageList() {
        centerCommand = new Command("Xem", new MessageOptionsAction(this));
        rightCommand = ActionService.getInstance().backCommand;
    }

    // The MESSAGES answer: n x (sender id, sender name, text).
    static void open(DataInputStream in) throws IOException {
        MessageList list = new MessageList();
        for (int n = in.readByte(); n > 0; n--) {
            list.messages.addElement(new Message(in.readInt(), in.readUTF(), in.readUTF()));
        }
        list.show();
    }

    public final void updateInput() {
        selected = select(selected, messages.size());
        super.updateInput();
    }

    public final void paint(Graphics g) {
        paintRows(g, "H\u1ED8P TH\u01AF", messages, selected);
        super.paint(g);
    }

    // Moves the selection among n rows with keys 2 and 8, wrapping at both ends.
    static int select(int selected, int n) {
        if (n > 0 && (Dialogs.keys[2] || Dialogs.keys[8])) {
            selected = (selected + (Dialogs.keys[2] ? n - 1 : 1)) % n;
        }
        Dialogs.keys[2] = Dialogs.keys[8] = false;
        return selected;
    }

    // The title and the rows (their toString), the selected one highlighted and kept in view.
    static void paintRows(Graphics g, String title, Vector rows, int selected) {
        paintBackground(g);
        Fonts.title.drawString(g, title, Dialogs.width / 2, 6, 2);
        int h = lineHeight + 4;
        int first = Math.max(0, selected - (Dialogs.height - 60) / h + 1);
        for (int i = first; i < rows.size(); i++) {
            int y = 30 + (i - first) * h;
            if (i == selected) {
                paintSelection(g, 10, y, Dialogs.width - 20, h);
            }
            Fonts.normal.drawString(g, rows.elementAt(i).toString(), 20, y + 2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
