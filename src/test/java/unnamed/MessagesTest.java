/*
 * Tests the inbox of MessageList and the SMS offers after logging in through Menu entry 7.
 * recordHost puts a proxy between the MIDlet and the emulator, so each platformRequest URL is
 * stored in url and can be made to throw by setting fail. inbox sends a list of three messages and
 * opens the one chosen. The tests share the static server, and ClanTest reuses connect and url.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

public class MessagesTest {

    static Harness.Server server;
    /**
     * Volatile because they are written and read on the emulator's call path as well as on the
     * test thread.
     */
    static volatile String url;
    static volatile boolean fail;

    // Between MIDlet and host: keeps the platformRequest URL (throws if fail); swallows exits.
    static void recordHost() {
        MicroEmulator real = MIDletBridge.getMicroEmulator();
        // Every MicroEmulator call goes through this handler. platformRequest is answered here and
        // never reaches the real emulator.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(MicroEmulator.class.getClassLoader(), new Class[] {MicroEmulator.class}, (p, m, a) -> {
            if (m.getName().equals("platformRequest")) {
                url = (String) a[0];
                if (fail) {
                    throw new IllegalStateException("no SMS");
                }
                return false;
            }
            // Any method whose name has "estroy" after its first character returns null without
            // reaching the real emulator; all others are forwarded unchanged.
            return m.getName().indexOf("estroy") > 0 ? null : m.invoke(real, a);
        }));
    }

    // Starts the MIDlet, runs Menu entry `entry` and logs in as "an" of clan 7.
    static Harness.Server connect(int entry, String page) throws Exception {
        Harness.startMidlet();
        recordHost();
        server = new Harness.Server();
        // entry presses of 8 move down the Menu from its first entry before firing.
        for (int i = 0; i < entry; i++) {
            Harness.press(8);
        }
        Harness.press(5);
        server.expect(1);
        // The last int of the login reply is the clan id, 7, which ClanTest's page checks rely on.
        server.send(1, Harness.bytes(1, "an", false, 1000, 1000, 7));
        assertEquals(page, server.expect(4).readUTF());
        return server;
    }

    @BeforeClass
    public static void start() throws Exception {
        connect(7, "messages");
    }

    static MessageList inbox(int select) throws Exception {
        // Clearing the screen makes the await below wait for this packet's list rather than a list
        // left over from an earlier test.
        Dialogs.screen = null;
        // Three messages: a link, an SMS offer and plain text; the select argument counts presses
        // of 8 from the first.
        server.send(11, Harness.bytes((byte) 3, 5, "Lan", "Xem http://x.example/a", 6, "Bot", "Nap sms://8088?body=NAP an", 5, "Lan", "Chao ban"));
        Harness.await(() -> Dialogs.screen instanceof MessageList);
        for (int i = 0; i < select; i++) {
            Harness.press(8);
        }
        Harness.press(5);
        return (MessageList) Dialogs.screen;
    }

    @Test
    public void linkMessageAsksThenOpensUrl() throws Exception {
        assertEquals(3, inbox(0).messages.size());
        // Only the text before the link is shown; the address is kept for the request made when
        // the dialog is confirmed.
        assertEquals("Xem ", Harness.dialogText());
        Harness.press(5);
        assertEquals("http://x.example/a", url);
    }

    @Test
    public void smsMessageAsksThenHandsSmsToDevice() throws Exception {
        inbox(1);
        assertTrue(Harness.dialogText().startsWith("b\u1EA1n c\u00F3 mu\u1ED1n"));
        Harness.press(5);
        Harness.await(() -> "Th\u00E0nh c\u00F4ng".equals(Harness.dialogText()));
        assertEquals("sms:8088?body=NAP an", url);
    }

    @Test
    public void deviceThrowsShowsFailNotice() throws Exception {
        inbox(1);
        // Set after the dialog opens, so only the confirming press meets the throwing proxy.
        fail = true;
        Harness.press(5);
        Harness.await(() -> "Kh\u00F4ng th\u1EC3 g\u1EEDi tin".equals(Harness.dialogText()));
        // Reset because fail is static and would make later tests' requests throw.
        fail = false;
    }

    @Test
    public void plainMessageRepliesAndCloses() throws Exception {
        inbox(2);
        assertEquals("Chao ban", Harness.dialogText());
        Harness.press(11);
        // Key 11 closes the message dialog without opening the reply.
        assertNull(Dialogs.currentDialog);
        Harness.press(5);
        Harness.press(10);
        Dialogs.inputDialog.input.setText("Hi");
        Harness.press(5);
        java.io.DataInputStream in = server.expect(10);
        // The reply goes to the sender's id, 5, before the text.
        assertEquals(5, in.readInt());
        assertEquals("Hi", in.readUTF());
    }

    @Test
    public void smsOfferHandedToDevice() throws Exception {
        inbox(0);
        Harness.press(11);
        Harness.press(11);
        // Walks down the Menu until entry 8, the SMS page, is selected.
        while (((Menu) Dialogs.screen).selected != 8) {
            Harness.press(8);
        }
        Harness.press(5);
        assertEquals("sms", server.expect(4).readUTF());
        server.send(12, Harness.bytes((byte) 1, "N\u1EA1p 10k", "8088", "NAP 10"));
        Harness.await(() -> Dialogs.screen instanceof SmsScreen);
        Harness.press(5);
        Harness.press(5);
        Harness.await(() -> "Th\u00E0nh c\u00F4ng".equals(Harness.dialogText()));
        // The device request joins the offer's number and its body text.
        assertEquals("sms:8088?body=NAP 10", url);
    }
}
