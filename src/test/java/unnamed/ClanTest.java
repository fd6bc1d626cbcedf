/*
 * Tests the clan page and its menu against the harness server after logging in through Menu entry
 * 6. clanMenu re-sends the login with a chosen led value, shows clan 7's page and opens the menu.
 * choose walks that menu to the entry whose listener has a given class and fires it. Each test
 * then checks the packet the entry sends. All tests share one static server and one MIDlet started
 * in start.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClanTest {

    static Harness.Server server;

    @BeforeClass
    public static void start() throws Exception {
        // Menu entry 6 leads to the clan page request, which connect checks is "clan".
        server = MessagesTest.connect(6, "clan");
    }

    // Logs in again as a member of clan `led`, shows clan 7's page and opens its Menu.
    static Vector clanMenu(int led) throws Exception {
        // The last int of the login is led: -1 in one test and 7 in another. With 7 the kick
        // command appears on clan 7's menu.
        server.send(1, Harness.bytes(1, "an", false, 1000, 1000, led));
        page(7);
        Harness.press(10);
        return Dialogs.menu.items;
    }

    static void page(int id) throws Exception {
        // Clearing the screen forces the await below to see a page freshly shown for this packet,
        // not one left over from an earlier test.
        Dialogs.screen = null;
        server.send(13, Harness.bytes(id, "Rong", 1, "an", (byte) 2, (byte) 1, 2, "Binh"));
        Harness.await(() -> Dialogs.screen instanceof ActionService && ActionService.roles.leader.id == id);
    }

    // Runs the entry of the open menu whose action is a c.
    static void choose(Class c) {
        // The open menu must hold an entry with such a listener; otherwise this loop keeps
        // pressing 8 and never ends.
        Vector items = Dialogs.menu.items;
        while (!c.isInstance(((Command) items.elementAt(Dialogs.menu.selected)).listener)) {
            Harness.press(8);
        }
        Harness.press(5);
    }

    @Test
    public void kickOnlyForLeader() throws Exception {
        Command kick = ActionService.getInstance().kickCommand;
        assertFalse(clanMenu(-1).contains(kick));
        Harness.press(11);
        assertTrue(clanMenu(7).contains(kick));
    }

    @Test
    public void memberListOpensAndKickRemovesMember() throws Exception {
        clanMenu(7);
        choose(ShowMemberListAction.class);
        // The member-list request carries the clan id, 7 here.
        assertEquals(7, server.expect(14).readInt());
        server.send(9, Harness.bytes((byte) 3, "Rong", (byte) 0, (byte) 1, 2, "Binh", "", 0, true, 0, (byte) 1, (byte) 0, -1, false));
        FriendListScreen list = NetworkManager.getInstance().lists;
        Harness.await(() -> Dialogs.screen == list && list.listType == 3);
        Harness.press(10);
        choose(KickFriendAction.class);
        Harness.press(5);
        // The kick sends the member's id, 2, and the row is removed locally without waiting for a
        // server answer.
        assertEquals(2, server.expect(11).readInt());
        assertEquals(0, list.items.size());
    }

    @Test
    public void leaveAsksFirst() throws Exception {
        clanMenu(-1);
        choose(LeaveClanAction.class);
        // Leaving shows a confirmation first; only pressing 5 on it sends packet 12.
        assertTrue(Harness.dialogText().startsWith("R\u1EDDi bang h\u1ED9i"));
        Harness.press(5);
        server.expect(12);
    }

    @Test
    public void renameReachesServer() throws Exception {
        page(7);
        Harness.press(5);
        Dialogs.inputDialog.input.setText("Ho Moi");
        Harness.press(5);
        // The text put straight into the input dialog is sent as the rename packet's only string.
        assertEquals("Ho Moi", server.expect(13).readUTF());
    }

    @Test
    public void webPageUrlReachesHost() throws Exception {
        page(7);
        Harness.press(8);
        Harness.press(5);
        // The URL handed to the host is recorded by MessagesTest's proxy and carries the username
        // "an" and clan id 7.
        assertEquals("http://wap.portal.example/clan.php?username=an&clanid=7", MessagesTest.url);
    }

    @Test
    public void topClanRowShowsInfoAndPage() throws Exception {
        page(7);
        Harness.press(11);
        Harness.press(2);
        Harness.press(5);
        assertEquals("topclan", server.expect(4).readUTF());
        // A list of type 4 holds one clan row with id 9, which the row commands below send back.
        server.send(9, Harness.bytes((byte) 4, "", (byte) 0, (byte) 1, 9, "Ho", 500, "Lan", 3, (byte) 2, (byte) 10));
        Harness.await(() -> Dialogs.screen == NetworkManager.getInstance().lists);
        Harness.press(10);
        choose(RemoveFriendAction.class);
        // On a clan row, the RemoveFriendAction entry sends clan id 9 in packet 15.
        assertEquals(9, server.expect(15).readInt());
        server.send(2, Harness.bytes((byte) 0, "Bang Ho"));
        Harness.await(() -> "Bang Ho".equals(Harness.dialogText()));
        Harness.press(5);
        Harness.press(10);
        choose(ViewProfileAction.class);
        // ViewProfileAction sends 16 with the same id, and the answer opens that clan's page.
        assertEquals(9, server.expect(16).readInt());
        server.send(13, Harness.bytes(9, "Ho", 1, "an", (byte) 2, (byte) 0));
        Harness.await(() -> Dialogs.screen instanceof ActionService);
        Harness.press(10);
        choose(ShowMemberListAction.class);
        server.expect(14);
        server.send(9, Harness.bytes((byte) 3, "Ho", (byte) 0, (byte) 0));
        Harness.await(() -> NetworkManager.getInstance().lists.listType == 3);
        Harness.press(11);
        // Closing the member list of a page opened from the top list goes back to that page, not
        // to the list.
        assertTrue(Dialogs.screen instanceof ActionService);
    }
}
