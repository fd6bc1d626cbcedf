/*
 * The conversation with one player at a time: lines wrapped by refreshMessages, keys 2/8 scroll.
 * Commands: friends list (its close comes back here), write (shows the InputPrompt; then send,
 * emoticons, clear), back. onInput sends the text, once per chat cooldown. receive takes CHAT.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ChatScreen extends Screen implements Action {

    private static ChatScreen instance;

    int partnerId;
    String partnerName;
    Vector lines = new Vector();
    private Vector rows = new Vector();
    InputPrompt prompt = new InputPrompt(this);
    private Screen previous;
    // Without the prompt: friends, prompt, back; with it: send, emoticons, clear.
    private Command[] commands = {
        new Command("B\u1EA1n b\u00E8", new ConnectAction(null, "friends")), new Command("Vi\u1EBFt", prompt),
        new Command("Tr\u1EDF v\u1EC1", this), new Command("G\u1EEDi", new ConfirmInputAction(prompt)),
        new Command("Bi\u1EC3u t\u01B0\u1EE3ng", prompt), new Command("X\u00F3a", new ClearFlagAction(prompt))
    };

    static {
        CalraRel.classLoaded("ia");
    }

    // Shows the conversation with this player (closing an open list first; under the emoticon
    // panel it only refreshes); another player starts a new one.
    static ChatScreen open(int id, String name) {
        if (instance == null) {
            instance = new ChatScreen();
        }
        ChatScreen c = instance;
        if (c.partnerName == null || c.partnerId != id) {
            c.partnerId = id;
            c.partnerName = name;
            c.lines.removeAllElements();
        }
        if (Dialogs.screen instanceof FriendListScreen) {
            FriendListScreen.close((FriendListScreen) Dialogs.screen);
        }
        if (Dialogs.screen != c && !(Dialogs.screen instanceof EmoticonPanel)) {
            c.previous = Dialogs.screen;
            c.show();
        }
        c.refreshMessages();
        return c;
    }

    // CHAT: int fromId, UTF fromName, UTF text. A line from the partner of the chat on show joins
    // it; any other shows as a notice (the inbox keeps it).
    static void receive(DataInputStream in) throws IOException {
        int id = in.readInt();
        String line = in.readUTF() + ": " + in.readUTF();
        if (instance != null && instance.partnerId == id && (Dialogs.screen == instance || Dialogs.screen instanceof EmoticonPanel)) {
            instance.add(line);
        } else {
            Dialogs.showMessage(line);
        }
    }

    private void add(String line) {
        lines.addElement(line);
        refreshMessages();
    }

    private int area() {
        return Dialogs.height - 33 - 2 * lineHeight;
    }

    // Wraps the lines to the width again and scrolls to the last one.
    public final void refreshMessages() {
        rows.removeAllElements();
        for (int i = 0; i < lines.size(); i++) {
            String s = (String) lines.elementAt(i);
            while (s.length() > 0) {
                int n = s.length();
                while (n > 1 && Fonts.normal.stringWidth(s.substring(0, n)) > Dialogs.width - 10) {
                    n--;
                }
                rows.addElement(s.substring(0, n));
                s = s.substring(n);
            }
        }
        maxScrollY = Math.max(0, rows.size() * lineHeight - area());
        scrollY = targetScrollY = maxScrollY;
    }

    public final void onInput(String text) {
        if (text.length() == 0) {
            return;
        }
        if (Dialogs.chatCooldown > 0) {
            Dialogs.showMessage("B\u1EA1n v\u1EEBa g\u1EEDi tin. Xin ch\u1EDD gi\u00E2y l\u00E1t \u0111\u1EC3 c\u00F3 th\u1EC3 g\u1EEDi th\u00EAm m\u1ED9t tin n\u1EEFa.");
            return;
        }
        NetworkManager.getInstance().sendChat(partnerId, text);
        Dialogs.chatCooldown = 100;
        add(GameMidlet.player.username + ": " + text);
    }

    // While the prompt shows: printable keys append, the clear key deletes.
    final boolean type(int code) {
        if (!prompt.visible) {
            return false;
        }
        if (code == 8 || code == -8) {
            commands[5].listener.execute();
        } else if (code >= 32) {
            prompt.input.setText(prompt.input.getText() + (char) code);
        } else {
            return false;
        }
        return true;
    }

    // Back.
    public final void execute() {
        previous.show();
    }

    private void pickCommands() {
        int k = prompt.visible ? 3 : 0;
        leftCommand = commands[k];
        centerCommand = commands[k + 1];
        rightCommand = commands[k + 2];
    }

    public final void updateInput() {
        pickCommands();
        if (Dialogs.keys[2] || Dialogs.keys[8]) {
            targetScrollY = Math.max(0, Math.min(maxScrollY, targetScrollY + (Dialogs.keys[8] ? lineHeight : -lineHeight)));
            Dialogs.keys[2] = Dialogs.keys[8] = false;
        }
        super.updateInput();
    }

    public final void paint(Graphics g) {
        pickCommands();
        paintBackground(g);
        Fonts.title.drawString(g, partnerName, 10, 3, 0);
        g.setClip(0, 25, Dialogs.width, area());
        for (int i = 0; i < rows.size(); i++) {
            Fonts.normal.drawString(g, (String) rows.elementAt(i), 5, 25 + i * lineHeight - scrollY, 0);
        }
        g.setClip(0, 0, Dialogs.width, Dialogs.height);
        if (prompt.visible) {
            int y = Dialogs.height - 2 * lineHeight - 8;
            g.setColor(0xFFFFFF);
            g.fillRect(2, y, Dialogs.width - 4, lineHeight + 2);
            g.setColor(0);
            g.drawString(prompt.input.getText() + "|", 4, y + 1, Graphics.TOP | Graphics.LEFT);
        }
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ia");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
