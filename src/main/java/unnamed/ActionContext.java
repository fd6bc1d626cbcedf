/*
 * Shows what the server pushes (packet 2): kind 0 a plain notice, kind 1 a text with a URL to open
 * in mode 0, 1 or 2 (ExitOrOpenUrlAction), kind 2 an SMS registration (RegisterAction), kind 3 a
 * way back to the room list (RoomListAction); each but the first can be closed. clear runs when
 * the connection drops: it tells the player and returns to the Menu.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

public final class ActionContext {

    static {
        CalraRel.classLoaded("dk");
    }

    static void show(DataInputStream in) throws IOException {
        ActionContext context = new ActionContext();
        int kind = in.readByte();
        String text = in.readUTF();
        Action action;
        String label;
        if (kind == 1) {
            label = "M\u1EDF";
            byte mode = in.readByte();
            action = new ExitOrOpenUrlAction(context, mode, in.readUTF());
        } else if (kind == 2) {
            label = "\u0110\u0103ng k\u00FD";
            action = new RegisterAction(context, in.readUTF(), in.readUTF(), in.readUTF());
        } else if (kind == 3) {
            label = "V\u1EC1 ph\u00F2ng";
            action = new RoomListAction(context);
        } else {
            Dialogs.showMessage(text);
            return;
        }
        Dialogs.dialog.show(text, new Command(label, action), new Command("", action), new Command("\u0110\u00F3ng", new CloseDialogAction(context)));
    }

    public static void clear() {
        synchronized (Dialogs.class) {
            Menu.instance.show();
            Dialogs.showMessage("M\u1EA5t k\u1EBFt n\u1ED1i v\u1EDBi m\u00E1y ch\u1EE7.");
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
