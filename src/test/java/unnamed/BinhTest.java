/*
 * Drives a Binh table against the harness server. deal() seats the client through
 * RoomsTest.sit(1), answers its ready packet 36 with a deal of cards 0..12, and waits until hand 0
 * is filled. result() then sends packet 51 and checks what it leaves in GameState.instance. Both
 * tests share the fields s and g that deal() sets, so deal() must run before anything else.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class BinhTest {

    /**
     * Typed as byte so that Harness.bytes writes each one as a single byte; a plain 1 or -1 would
     * box to Integer and take four bytes.
     */
    static final byte B1 = 1, N = -1;
    Harness.Server s;
    GameState g;

    // Sits at a Binh table, gets ready and is dealt cards 0..12 (spades, the ace first).
    void deal() throws Exception {
        s = RoomsTest.sit(1);
        g = GameState.instance;
        Harness.press(5);
        s.expect(36);
        // An Object list is needed because Byte and Integer values mix: the leading values are one
        // byte each, while the trailing 7 is a four-byte int.
        ArrayList<Object> v = new ArrayList<>(Arrays.asList(B1, B1, (byte) 0));
        for (int i = 0; i < 13; i++) {
            v.add((byte) i);
        }
        v.add(7);
        s.send(20, Harness.bytes(v.toArray()));
        // hands[0] only becomes non-null once the deal packet has been handled, so the card checks
        // that follow can rely on it.
        Harness.await(() -> g.hands[0] != null);
    }

    // A result of the given layout for seat 0 (cards 13..25), points 2, 1, -1; empty seats send -1.
    void result(boolean special) throws Exception {
        ArrayList<Object> v = new ArrayList<>(Arrays.asList(B1, B1, special));
        if (special) {
            v.addAll(Arrays.asList((byte) 5, B1));
        } else {
            v.add(false);
        }
        for (int i = 13; i < 26; i++) {
            v.add((byte) i);
        }
        v.addAll(special ? Arrays.asList(N, N, N) : Arrays.asList((byte) 3, (byte) 2, B1, B1, B1, N, false, N, false, N, false, N));
        for (int i = 0; i < 12; i++) {
            v.add(0);
        }
        v.addAll(Arrays.asList(7, 2, 1, -1, -1, -1, -1));
        s.send(51, Harness.bytes(v.toArray()));
        Harness.await(() -> g.points != null);
        assertEquals(special, g.special);
        assertEquals(13, g.hands[0].size());
        assertEquals(13, ((Card) g.hands[0].elementAt(0)).id);
        // The first kind is the byte written right after the layout flag: 5 from the special
        // branch, or 3 at the head of the plain layout.
        assertEquals(special ? 5 : 3, g.kinds[0][0]);
        assertEquals(-1, g.points[0][2]);
        assertEquals(0, g.players[2]);
        assertEquals("Sẵn sàng", g.centerCommand.label);
    }

    @Test
    public void dealLeaveArrangeAndResult() throws Exception {
        deal();
        // Card 0 was dealt first but sits last, and card 1 sits first, so the hand is not kept in
        // deal order.
        assertEquals(1, ((Card) g.hands[0].elementAt(0)).id);
        assertEquals(0, ((Card) g.hands[0].elementAt(12)).id);
        s.send(21, Harness.bytes(B1, (byte) 2, 9));
        s.send(62, Harness.bytes(B1, B1, (byte) 2));
        // Packets travel over one socket in order. Once done[2] is set, the leave packet with
        // second byte 2 sent just before it has been read; ids[2] still being 9 shows that it
        // changed nothing.
        Harness.await(() -> g.done[2]);
        assertEquals(9, g.ids[2]);
        s.send(21, Harness.bytes(B1, B1, 9));
        Harness.await(() -> g.ids[2] == -1);
        assertNull(g.avatars[2]);
        assertEquals("Xong", g.centerCommand.label);
        Harness.press(5);
        // 257 is 0x0101: the two leading bytes 1 and 1 read as one short.
        assertEquals(257, s.expect(21).readShort());
        assertNull(g.centerCommand);
        result(false);
        // Player 7 leaving empties seat 0's id but keeps the 13 result cards in its hand.
        s.send(21, Harness.bytes(B1, B1, 7));
        Harness.await(() -> g.ids[0] == -1);
        assertEquals(13, g.hands[0].size());
        s.send(6, Harness.bytes(B1, B1, B1, 100, 9, 8, "Peer", B1, 500, false, -1, -1, -1));
        Harness.await(() -> g.ids[0] == 8);
        // The seat-0 name comes out as "an", not the "Peer" string carried in the packet.
        assertEquals("an", g.playerNames[0]);
    }

    @Test
    public void specialHandResult() throws Exception {
        deal();
        result(true);
    }
}
