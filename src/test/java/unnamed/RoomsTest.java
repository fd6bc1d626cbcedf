/*
 * Drives the client against a scripted server through the room, table and table-menu flows. lobby
 * logs in and answers the room-list request, tables enters the selected room, sit joins table 1,
 * and menu runs one table-menu entry. The helpers must be called in that order, since each waits
 * for the screen the previous one left. Each test then reads the requests the client sends and
 * feeds back room, table, list and notice replies.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RoomsTest {

    static final byte B1 = 1;

    /**
     * ROOM_LIST payload: the game byte, title "Zone" and two rooms. Room 1 is "R1" with 3 tables
     * and 5 players; room 2 is "R2" with 3 tables and 0 players.
     */
    static byte[] rooms(int game) throws Exception {
        return Harness.bytes((byte) game, "Zone", (byte) 2, B1, "R1", (byte) 3, (byte) 5, (byte) 2, "R2", (byte) 3, (byte) 0);
    }

    // Connects from the Menu entry of a game (0 Phom, 1 Binh); the zone has two rooms.
    static Harness.Server lobby(int game) throws Exception {
        Harness.startMidlet();
        Harness.Server s = new Harness.Server();
        Harness.press(game == 0 ? 0 : 8);
        Harness.press(5);
        s.expect(1);
        // LOGIN_OK for player 7 "an": guest, 1000 chips, max bet 100, no clan (-1). Later bet
        // checks depend on these numbers.
        s.send(1, Harness.bytes(7, "an", true, 1000, 100, -1));
        s.expect(4);
        s.send(3, rooms(game));
        Harness.await(() -> Dialogs.screen instanceof Lobby);
        return s;
    }

    // Enters the selected room, which lists table 1 and table 2 (with a password).
    static int tables(Harness.Server s) throws Exception {
        Harness.press(5);
        // The room id in the enter-room request (type 35) is returned, so callers can check which
        // list row was selected.
        int room = s.expect(35).readByte();
        // TABLE_LIST for room 1. Table 1 has 1 player, no password, 4 seats, is not playing, bet
        // 100. Table 2 has 0 players, a password, 4 seats, bet 50.
        s.send(5, Harness.bytes(B1, (byte) 2, B1, B1, false, (byte) 4, false, 100, "T1", (byte) 2, (byte) 0, true, (byte) 4, false, 50, "T2"));
        Harness.await(() -> Dialogs.screen instanceof Table && Table.current().items.size() == 2);
        return room;
    }

    // TABLE of room 1 table t: the player (7) at seat mine, player 9 at seat 2, ready.
    static byte[] table(int t, int game, int mine, boolean ready) throws Exception {
        // TABLE header: room 1, table t, the game, bet 100, owner id 9.
        ArrayList<Object> v = new ArrayList<>(Arrays.asList(B1, (byte) t, (byte) game, 100, 9));
        for (int i = 0; i < 4; i++) {
            // mine is tested first, so if mine is 2 the player replaces player 9. Every other seat
            // is written as -1, an empty seat with no further fields.
            v.addAll(i == mine ? Arrays.asList(7, "an", B1, 1000, ready) : i == 2 ? Arrays.asList(9, "binh", B1, 800, true) : Arrays.asList(-1));
        }
        return Harness.bytes(v.toArray());
    }

    // Sits at table 1 (no password) of a game's first room.
    static Harness.Server sit(int game) throws Exception {
        Harness.Server s = lobby(game);
        tables(s);
        Harness.press(5);
        DataInputStream d = s.expect(30);
        // The join request carries room 1 as an int, then table 1 as a byte and an empty password.
        assertEquals(1, d.readInt());
        assertEquals(1, d.readByte());
        assertEquals("", d.readUTF());
        s.send(6, table(1, game, 0, false));
        Harness.await(() -> Dialogs.screen instanceof GameScreen);
        return s;
    }

    // Runs an entry of the table menu (free seats, invite, bet, password, leave, reload) and
    // answers its prompt, if text is given.
    static void menu(int entry, String text) {
        // The loop then moves down once per entry index. In these tests entry 0 sends a seat
        // request (31), 2 the waiting list (37), 3 the bet (32), 4 the password (33) and 5 leaving
        // the table (34).
        Harness.press(10);
        for (int i = 0; i < entry; i++) {
            Harness.press(8);
        }
        Harness.press(5);
        if (text != null) {
            // The prompt's text is set directly, and the second confirm submits it.
            Dialogs.inputDialog.input.setText(text);
            Harness.press(5);
        }
    }

    @Test
    public void roomsRefreshTablesAndLeave() throws Exception {
        Harness.Server s = lobby(0);
        Lobby l = (Lobby) Dialogs.screen;
        assertEquals(2, l.list.rooms.size());
        Harness.press(10);
        // In the lobby this press asks for the "phom" page again, so the same room list reloads
        // the screen.
        assertEquals("phom", s.expect(4).readUTF());
        s.send(3, rooms(0));
        Harness.await(() -> Dialogs.screen != l && Dialogs.currentDialog == null);
        // Moves the selection to the second room, so tables returns 2 and the room name becomes
        // "R2".
        Harness.press(8);
        assertEquals(2, tables(s));
        assertEquals("R2", Table.roomName);
        Harness.press(11);
        s.expect(39);
        s.send(3, rooms(0));
        Harness.await(() -> Dialogs.screen instanceof Lobby);
        Harness.press(10);
        assertEquals("phom", s.expect(4).readUTF());
        s.send(3, rooms(0));
        Harness.await(() -> Dialogs.currentDialog == null);
        // Leaving the lobby returns to the single Menu instance.
        Harness.press(11);
        assertSame(Menu.instance, Dialogs.screen);
    }

    @Test
    public void passwordIsAskedAndAWrongOneRefused() throws Exception {
        Harness.Server s = lobby(0);
        tables(s);
        // Selects table 2, the one flagged with a password, so the join goes through the password
        // prompt.
        Harness.press(8);
        for (String pw : new String[] {"sai", "123"}) {
            Harness.press(5);
            Dialogs.inputDialog.input.setText(pw);
            Harness.press(5);
            DataInputStream d = s.expect(30);
            d.readInt();
            assertEquals(2, d.readByte());
            assertEquals(pw, d.readUTF());
            // Identity comparison works here because pw is the same interned literal as "sai".
            if (pw == "sai") {
                s.send(2, Harness.bytes((byte) 0, "Sai mật khẩu"));
                Harness.await(() -> "Sai mật khẩu".equals(Harness.dialogText()));
                Harness.press(5);
            }
        }
        s.send(6, table(2, 0, 0, false));
        Harness.await(() -> Dialogs.screen == PhomGame.instance);
        assertEquals(2, Assets.tableId);
        // The TABLE reply shows the player not ready, so the centre command offers "Sẵn sàng".
        assertEquals("Sẵn sàng", PhomGame.instance.centerCommand.label);
    }

    @Test
    public void changeSeatMovesThePlayer() throws Exception {
        Harness.Server s = sit(0);
        GameScreen g = (GameScreen) Dialogs.screen;
        menu(0, null);
        DataInputStream d = s.expect(31);
        // 257 is room byte 1 followed by table byte 1: 1 × 256 + 1.
        assertEquals(257, d.readShort()); // room 1, table 1
        // 3 is seat 1 + 2; the seat index is sent with an offset of 2.
        assertEquals(3, d.readInt());
        s.send(6, table(1, 0, 1, false));
        Harness.await(() -> g.seat == 1);
        // Nine steps give the avatars time to settle: seat 2 ends at width − 20 and seat 1 at 20.
        for (int i = 0; i < 9; i++) {
            Dialogs.step();
        }
        assertEquals(Dialogs.width - 20, g.avatars[2].posX);
        assertEquals(20, g.avatars[1].posX);
    }

    @Test
    public void betPasswordReadyInviteAndLeave() throws Exception {
        Harness.Server s = sit(0);
        menu(3, "500");
        // 500 exceeds the max bet of 100, so a dialog naming the player's 1000 chips appears and
        // no request is sent.
        assertTrue(Harness.dialogText().startsWith("Bạn chỉ có 1000"));
        Harness.press(5);
        // An empty answer sends nothing and leaves no dialog open.
        menu(3, "");
        assertNull(Dialogs.currentDialog);
        menu(3, "50");
        DataInputStream d = s.read();
        assertEquals(32, s.type);
        assertEquals(257, d.readShort()); // room 1, table 1
        assertEquals(50, d.readInt());
        menu(4, "pw");
        d = s.read();
        assertEquals(33, s.type);
        d.readShort();
        assertEquals("pw", d.readUTF());
        Harness.press(5);
        Harness.press(5);
        s.read();
        assertEquals(36, s.type);
        // Once the TABLE reply marks the player ready, the centre command disappears.
        s.send(6, table(1, 0, 0, true));
        Harness.await(() -> PhomGame.instance.centerCommand == null);
        menu(2, null);
        s.expect(37);
        // LIST type 5 titled "Chờ", page 0, one row: id 12 "lan", online, level 1, no clan. The
        // client shows it on its lists screen.
        s.send(9, Harness.bytes((byte) 5, "Chờ", (byte) 0, B1, 12, "lan", "", 0, true, 0, B1, (byte) 0, -1, false));
        Harness.await(() -> Dialogs.screen == NetworkManager.getInstance().lists);
        Harness.press(5);
        // Confirming the row sends an invite (38) carrying player id 12.
        assertEquals(12, s.expect(38).readInt());
        Harness.press(5);
        Harness.press(11);
        // Leaving the table sends 34 and then re-enters room 1 (35). The empty TABLE_LIST reply
        // closes the waiting dialog.
        menu(5, null);
        assertEquals(257, s.expect(34).readShort());
        assertEquals(1, s.expect(35).readByte());
        assertSame(Table.current(), Dialogs.screen);
        s.send(5, Harness.bytes(B1, (byte) 0));
        Harness.await(() -> Dialogs.currentDialog == null);
    }
}
