/*
 * Tests the friends, top-player and clan lists of FriendListScreen against the harness server.
 * list checks the page request and answers with a LIST packet of n generated players. menu opens
 * the list's menu and fires an entry. The two tests run in name order on one connection: the
 * second starts from the Menu that the first closes to.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The second test goes on from where the first left the client (the Menu, connected).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FriendsTest {

    static Harness.Server server;
    static FriendListScreen lists;

    @BeforeClass
    public static void connect() throws Exception {
        // Two presses of 8 then 5 pick the third Menu entry, which connects and logs in.
        Harness.startMidlet();
        server = new Harness.Server();
        Harness.press(8);
        Harness.press(8);
        Harness.press(5);
        server.expect(1);
        server.send(1, Harness.bytes(7, "me", false, 1000, 500, -1));
        // Kept static because every list packet below is shown on this same screen instance.
        lists = NetworkManager.getInstance().lists;
    }

    // Expects PAGE with this address, answers a LIST of n players p1..pn (ids 1..n).
    static void list(String address, int type, int n) throws Exception {
        if (address != null) {
            assertEquals(address, server.expect(4).readUTF());
        }
        // The page byte is the digit after a colon: for "friends:2" it is '2' - '0' = 2. A null
        // address or one without a colon gives 0. Only single-digit pages work.
        ArrayList<Object> v = new ArrayList<>(Arrays.asList((byte) type, "T", (byte) (address != null && address.contains(":") ? address.charAt(address.length() - 1) - '0' : 0), (byte) n));
        for (int i = 1; i <= n; i++) {
            v.addAll(Arrays.asList(i, "p" + i, "t", 0, true, 9, (byte) 2, (byte) 50, -1, false));
        }
        // The list may already be on screen, so waiting for the screen alone could pass before the
        // new packet is handled; a changed right command marks that it was.
        Command close = lists.rightCommand;
        server.send(9, Harness.bytes(v.toArray()));
        Harness.await(() -> lists.rightCommand != close && Dialogs.screen == lists);
    }

    static void menu(int entry) {
        Harness.press(10);
        for (int i = 0; i < entry; i++) {
            Harness.press(8);
        }
        Harness.press(5);
    }

    static void type(String s) {
        for (char c : s.toCharArray()) {
            Dialogs.instance.keyPressed(c);
        }
    }

    // Friends: rows, keys 2/8 wrap and scroll to the list's end, a tap on the header does nothing, a
    // tap selects and a second tap sends a message, close goes back to the Menu.
    @Test
    public void listOpensMovesAndCloses() throws Exception {
        list("friends", 2, 8);
        // The eighth row has profile id -1 even though the packet gave it id 8.
        assertEquals(-1, ((Friend) lists.items.elementAt(7)).profile.id);
        Harness.press(2);
        // Key 2 from the first row wraps to the last row, 7 of 0..7, and scrolls fully down; key 8
        // from there wraps back to the first row with no scroll.
        assertEquals(7, lists.selectedIndex);
        assertEquals(Screen.maxScrollY, Screen.scrollY);
        Harness.press(8);
        assertEquals(0, Screen.scrollY);
        // A tap at y 30 hits the header; the tap at y 90 only selects a row the first time, and a
        // second tap there opens the message prompt.
        Harness.tap(50, 30);
        assertNull(Harness.dialogText());
        Harness.tap(50, 90);
        assertNull(Harness.dialogText());
        Harness.tap(50, 90);
        assertEquals("G\u1EEDi \u0111\u1EBFn p2:", Harness.dialogText());
        type("hi");
        Harness.press(5);
        DataInputStream in = server.expect(10);
        // The message packet carries the friend's id, 2, before the text.
        assertEquals(2, in.readInt());
        assertEquals("hi", in.readUTF());
        Harness.press(5);
        Harness.press(11);
        assertSame(Menu.instance, Dialogs.screen);
    }

    // Menu commands of friends, top players, waiting room and clan rows reach the server.
    @Test
    public void rowCommandsReachServer() throws Exception {
        // Reopens the friends entry that the first test left selected on the Menu.
        Harness.press(5);
        list("friends", 2, 2);
        menu(1);
        type("250");
        Harness.press(5);
        DataInputStream in = server.expect(17);
        assertEquals(1, in.readInt());
        // The money transfer sends the first row's id, then the amount typed, 250.
        assertEquals(250, in.readInt());
        server.send(2, Harness.bytes((byte) 0, "ok"));
        Harness.await(() -> "ok".equals(Harness.dialogText()));
        Harness.press(5);
        menu(6);
        list("friends:1", 2, 3);
        menu(6);
        list("friends:2", 2, 0);
        // An empty page keeps the three rows of the page before it.
        assertEquals(3, lists.items.size());
        menu(6);
        // With no further page, the next-page command shows a notice and sends nothing.
        assertTrue(Harness.dialogText().startsWith("Kh\u00F4ng c\u00F2n"));
        Harness.press(5);
        menu(5);
        list("friends:1", 2, 3);
        menu(6);
        // The page is requested again here but not answered.
        assertEquals("friends:2", server.expect(4).readUTF());
        menu(4);
        type("an");
        Harness.press(5);
        in = server.read();
        // read rather than expect: the next packet must be type 7, so nothing else was sent before
        // the search.
        assertEquals(7, server.type);
        assertEquals("an", in.readUTF());
        menu(3);
        assertEquals("p1", server.expect(8).readUTF());
        // The reply to packet 8 comes without a page request, so list is given a null address.
        list(null, 2, 0);
        assertEquals(0, lists.items.size());

        Harness.press(11);
        Harness.press(8);
        Harness.press(5);
        list("toprich", 0, 2);
        menu(0);
        assertEquals("p1", server.expect(7).readUTF());
        menu(3);
        list("toprich", 5, 2);
        Harness.press(5);
        // Invite on a type-5 list sends the id of the first row, 1.
        assertEquals(1, server.expect(38).readInt());
        assertEquals("\u0110\u00E3 m\u1EDDi p1", Harness.dialogText());
        Harness.press(5);

        Command close = lists.rightCommand;
        // Type-4 rows carry a clan id, a clan name, a score, an owner name and level numbers
        // instead of player fields.
        server.send(9, Harness.bytes((byte) 4, "T", (byte) 0, (byte) 1, 3, "Rong", 900, "p1", 4, (byte) 2, (byte) 7));
        Harness.await(() -> lists.rightCommand != close);
        RankedPlayer r = (RankedPlayer) lists.items.elementAt(0);
        assertEquals("p1", r.owner);
        assertEquals(7, r.levelInfo.percent);
        Harness.press(10);
        // Rows of this type get a menu of four entries.
        assertEquals(4, Dialogs.menu.items.size());
    }
}
