/*
 * The server's SMS offers, one row each; keys 2 and 8 pick one and the centre command asks
 * before sending it (SendRequestAction with its number and text; RefreshRoomAction closes).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SmsScreen extends Screen implements Action {

    private Vector labels = new Vector();
    private Vector sends = new Vector();
    private int selected;

    static {
        CalraRel.classLoaded("SmsScreen");
    }

    SmsScreen() {
        centerCommand = new Command("Ch\u1ECDn", this);
        rightCommand = ActionService.getInstance().backCommand;
    }

    // The SMS_OFFERS answer: n x (label, number, text).
    static void open(DataInputStream in) throws IOException {
        SmsScreen screen = new SmsScreen();
        for (int n = in.readByte(); n > 0; n--) {
            screen.labels.addElement(in.readUTF());
            screen.sends.addElement(new SendRequestAction(screen, in.readUTF(), in.readUTF()));
        }
        screen.show();
    }

    public final void execute() {
        if (selected < sends.size()) {
            Action send = (Action) sends.elementAt(selected);
            Dialogs.dialog.show((String) labels.elementAt(selected), new Command("G\u1EEDi", send), new Command("", send), new Command("\u0110\u00F3ng", new RefreshRoomAction(this)));
        }
    }

    public final void updateInput() {
        selected = MessageList.select(selected, sends.size());
        super.updateInput();
    }

    public final void paint(Graphics g) {
        MessageList.paintRows(g, "N\u1EA0P TI\u1EC0N SMS", labels, selected);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmsScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
