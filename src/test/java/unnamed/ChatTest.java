/*
 * Logs in, opens a chat with friend 5 from the friends list and checks what the chat screen sends,
 * refuses and shows. The emoticon panel, the list page and a line from another player are each
 * passed through, and the test checks that the same ChatScreen instance survives each one. The
 * server is read packet by packet, so any message sent when none was expected would break the type
 * checks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Test;

public class ChatTest {

    /**
     * Feeds each character straight to the key handler, as a phone keypad would.
     */
    static void type(String s) {
        for (char c : s.toCharArray()) {
            Dialogs.instance.keyPressed(c);
        }
    }

    // Friends list -> menu "Chat" -> ChatScreen: one message per cooldown, none when empty, an
    // incoming line, an emoticon, the friends list and back to the chat, another player's line.
    @Test
    public void chatScreen() throws Exception {
        Harness.startMidlet();
        Harness.Server server = new Harness.Server();
        Harness.press(8);
        Harness.press(8);
        Harness.press(5);
        server.expect(1);
        server.send(1, Harness.bytes(7, "me", false, 1000, 500, -1));
        server.expect(4);
        FriendListScreen lists = NetworkManager.getInstance().lists;
        // One friend row with id 5 and name Lan, so the chat opened from the menu has that
        // partner.
        server.send(9, Harness.bytes((byte) 2, "T", (byte) 0, (byte) 1, 5, "Lan", "", 0, true, 0, (byte) 1, (byte) 0, -1, false));
        Harness.await(() -> Dialogs.screen == lists);
        Harness.press(10);
        Harness.press(8);
        Harness.press(8);
        Harness.press(5);
        ChatScreen chat = (ChatScreen) Dialogs.screen;
        assertEquals("Lan", chat.partnerName);
        Harness.press(5);
        type("hi");
        Harness.press(10);
        DataInputStream in = server.expect(10);
        // The message packet carries the partner id before the text.
        assertEquals(5, in.readInt());
        assertEquals("hi", in.readUTF());
        Harness.press(5);
        type("again");
        Harness.press(10);
        // A second message inside the cooldown gets a notice instead of a packet.
        assertTrue(Harness.dialogText().startsWith("B\u1EA1n v\u1EEBa g\u1EEDi tin"));
        Harness.press(5);
        // Zeroing the cooldown lets the empty message that follows reach the send step, so its
        // refusal comes from being empty and not from the cooldown.
        Dialogs.chatCooldown = 0;
        Harness.press(5);
        Harness.press(10);
        server.send(10, Harness.bytes(5, "Lan", "chao"));
        // Both the sent line and the received line are kept, each prefixed with its sender.
        Harness.await(() -> chat.lines.size() == 2);
        assertEquals("me: hi", chat.lines.elementAt(0));
        assertEquals("Lan: chao", chat.lines.elementAt(1));

        Harness.press(5);
        Harness.press(5);
        assertTrue(Dialogs.screen instanceof EmoticonPanel);
        Harness.press(6);
        Harness.press(5);
        assertSame(chat, Dialogs.screen);
        // Picking the first emoticon puts its code into the chat prompt rather than sending it.
        assertEquals(":1:", chat.prompt.input.getText());
        Harness.press(5);
        Harness.press(11);
        assertSame(chat, Dialogs.screen);
        type("\b\b\b");
        assertFalse(chat.prompt.visible);

        // Nothing was sent for the refused and the empty message: the next packet is the page.
        Harness.press(10);
        // read rather than expect: the very next packet must be the page request 4, which proves
        // no chat packet came between.
        server.read();
        assertEquals(4, server.type);
        server.send(9, Harness.bytes((byte) 2, "T", (byte) 0, (byte) 0));
        Harness.await(() -> Dialogs.screen == lists);
        Screen.maxScrollY = 99;
        Harness.press(11);
        assertSame(chat, Dialogs.screen);
        // Going back from the list resets the scroll range that was left at 99.
        assertEquals(0, Screen.maxScrollY);

        // A chat from another player shows as a notice; Lan's conversation stays.
        server.send(10, Harness.bytes(9, "Binh", "yo"));
        Harness.await(() -> "Binh: yo".equals(Harness.dialogText()));
        assertSame(chat, Dialogs.screen);
        // A line from player 9 leaves the open conversation's partner and its two lines untouched.
        assertEquals(5, chat.partnerId);
        assertEquals(2, chat.lines.size());
    }
}
