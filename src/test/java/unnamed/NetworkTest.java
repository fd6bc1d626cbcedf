/*
 * Tests the connection life cycle of NetworkClient from the Menu: the ciphered login and the name
 * saved in the record store, a refused connection, a lost one, closing from the clan page, and the
 * pushed notices of packet 2. connect waits until any earlier connection is down, opens a fresh
 * Server and logs in; each test that uses it closes its own server, so the next one can connect
 * again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkTest {

    @BeforeClass
    public static void start() throws Exception {
        Harness.startMidlet();
    }

    // Connects from the Menu's first entry, answers the login and returns the server.
    static Harness.Server connect() throws Exception {
        // The login must carry the name saved by an earlier connection, or an empty string when
        // none is stored.
        String saved = MathUtil.loadString("name");
        // A connection left from the previous test must be down before a new one is opened.
        Harness.await(() -> !NetworkClient.getInstance().connected);
        Harness.Server server = new Harness.Server();
        Menu.instance.show();
        // Dismisses any notice left from an earlier test so that key 5 fires the Menu entry
        // instead of closing a dialog.
        Dialogs.dismiss();
        Harness.press(5);
        assertEquals(saved == null ? "" : saved, server.expect(1).readUTF());
        // Login reply: id 7, name guest7, a flag, two ints, and -1 as the clan id, checked below
        // as clan -1.
        server.send(1, Harness.bytes(7, "guest7", true, 1000, 100, -1));
        assertEquals("phom", server.expect(4).readUTF());
        return server;
    }

    // The login is ciphered after the key hand-over, fills the player, keeps the name, and the
    // next connection logs in under that name.
    @Test
    public void loginKeepsTheNameForTheNextConnection() throws Exception {
        try {
            // Deleting the store makes the first login send an empty name; if the store is absent
            // the exception is ignored.
            javax.microedition.rms.RecordStore.deleteRecordStore("name");
        } catch (Exception e) {
        }
        Harness.Server server = connect();
        Harness.await(() -> "guest7".equals(MathUtil.loadString("name")));
        assertEquals("guest7", GameMidlet.player.username);
        assertEquals(-1, GameMidlet.player.clan.id);
        NetworkClient.getInstance().disconnect();
        server.close();
        // The second connect asserts the login now carries guest7.
        connect().close();
    }

    @Test
    public void serverNotRunningKeepsTheMenu() throws Exception {
        // Opening and closing a socket yields a port that nothing listens on, so the connection is
        // refused.
        ServerSocket closed = new ServerSocket(0);
        GameMidlet.port = closed.getLocalPort();
        closed.close();
        Menu.instance.show();
        Harness.press(5);
        assertTrue(Dialogs.screen instanceof Menu);
        assertTrue(Harness.dialogText().startsWith("Kh\u00F4ng k\u1EBFt n\u1ED1i"));
        assertFalse(NetworkClient.getInstance().connected);
    }

    @Test
    public void lostConnectionReturnsToMenuWithNotice() throws Exception {
        Harness.Server server = connect();
        // Clearing the screen means the Menu checked below must have been shown by the
        // lost-connection handling.
        Dialogs.screen = null;
        server.close();
        // The reader shows the notice first and closes the socket after it.
        Harness.await(() -> !NetworkClient.getInstance().connected);
        assertTrue(Dialogs.screen instanceof Menu);
        assertTrue(Harness.dialogText().startsWith("M\u1EA5t k\u1EBFt n\u1ED1i"));
    }

    // Closing the connection from the clan page goes back to the Menu without the lost-connection
    // notice.
    @Test
    public void closeConnectionFromClanPage() throws Exception {
        Harness.Server server = connect();
        server.send(13, Harness.bytes(7, "Rong", 1, "an", (byte) 2, (byte) 0));
        Harness.await(() -> Dialogs.screen instanceof ActionService);
        Harness.press(8);
        Harness.press(8);
        Harness.press(5);
        assertFalse(NetworkClient.getInstance().connected);
        assertTrue(Dialogs.screen instanceof Menu);
        // Gives any lost-connection notice time to appear before checking that none did.
        Thread.sleep(200);
        assertNull(Dialogs.currentDialog);
        server.close();
    }

    // Each pushed notice shows its text; its command does what its class says.
    @Test
    public void pushedNotices() throws Exception {
        Harness.Server server = connect();
        server.send(2, Harness.bytes((byte) 0, "Xin chao"));
        Harness.await(() -> "Xin chao".equals(Harness.dialogText()));
        // Key 11 does not close a plain notice; key 10 does.
        Harness.press(11);
        assertEquals("Xin chao", Harness.dialogText());
        Harness.press(10);
        assertNull(Dialogs.currentDialog);

        // A notice with byte 2 before its URL closes on key 5 and hands the URL to the host.
        server.send(2, Harness.bytes((byte) 1, "Tin moi", (byte) 2, "http://news.example/1"));
        Harness.await(() -> "Tin moi".equals(Harness.dialogText()));
        Harness.press(5);
        assertNull(Dialogs.currentDialog);
        Harness.await(() -> Harness.hostRequests.contains("http://news.example/1"));

        server.send(2, Harness.bytes((byte) 1, "Tai game", (byte) 0, "http://get.example/g"));
        Harness.await(() -> "Tai game".equals(Harness.dialogText()));
        // With byte 0 a warning dialog comes first, and closing it with 11 still hands over the
        // URL.
        Harness.press(5);
        assertTrue(Harness.dialogText().startsWith("M\u1ED9t s\u1ED1 m\u00E1y"));
        Harness.press(11);
        assertNull(Dialogs.currentDialog);
        Harness.await(() -> Harness.hostRequests.contains("http://get.example/g"));

        server.send(2, Harness.bytes((byte) 2, "Dang ky?", "87", "12", "DK abc"));
        Harness.await(() -> "Dang ky?".equals(Harness.dialogText()));
        Harness.press(10);
        assertTrue(Harness.dialogText().startsWith("\u0110\u00E3 g\u1EEDi th\u00F4ng tin"));
        // The SMS number joins the two strings: "87" and "12" give 8712, with the last string as
        // the body.
        Harness.await(() -> Harness.hostRequests.contains("sms:8712?body=DK abc"));

        server.send(3, Harness.bytes((byte) 0, "Phom", (byte) 0));
        server.send(2, Harness.bytes((byte) 3, "Ve phong?"));
        Harness.await(() -> "Ve phong?".equals(Harness.dialogText()));
        Harness.press(5);
        // Confirming this notice shows a loading message and requests the room page "phom".
        assertEquals("L\u1EA5y danh s\u00E1ch ph\u00F2ng..", Harness.dialogText());
        DataInputStream page = server.expect(4);
        assertEquals("phom", page.readUTF());
        server.close();
    }
}
