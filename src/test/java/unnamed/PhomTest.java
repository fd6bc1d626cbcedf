/*
 * Drives a Phom table in PhomGame.instance against the harness server. deal() seats the client
 * with RoomsTest.sit(0), answers its ready packet 36 with a table and a nine-card deal, and
 * drawn() gives the player the turn and a drawn card. The tests then check discarding, laying down
 * melds, money events and the result, and that a deal for another table is ignored. Each test
 * calls deal() first, since it sets the fields s and g.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;

import org.junit.Test;

public class PhomTest {

    /**
     * A byte so that Harness.bytes writes one byte rather than a four-byte int.
     */
    static final byte B1 = 1;
    Harness.Server s;
    PhomGame g;

    // Sits at a Phom table, gets ready and is dealt 9 cards.
    void deal() throws Exception {
        s = RoomsTest.sit(0);
        g = PhomGame.instance;
        Harness.press(5);
        s.expect(36);
        s.send(6, RoomsTest.table(1, 0, 0, true));
        s.send(20, Harness.bytes(B1, B1, (byte) 0, (byte) 12, (byte) 0, (byte) 13, (byte) 1, (byte) 14, (byte) 27, (byte) 40, (byte) 5, (byte) 6, 0, 300));
        // Waiting on nine cards shows the deal has been handled before the order checks.
        Harness.await(() -> g.hand.size() == 9);
    }

    // Turn to the player, who draws card 2 (3 of spades).
    void drawn() throws Exception {
        s.send(63, Harness.bytes(B1, B1, (byte) 0));
        Harness.await(() -> g.centerCommand != null);
        assertEquals("Bốc", g.centerCommand.label);
        Harness.press(5);
        // 257 is the two leading bytes 1 and 1 read as one short; the command clears as soon as
        // the draw request is sent.
        assertEquals(257, s.expect(21).readShort());
        assertNull(g.centerCommand);
        s.send(64, Harness.bytes(B1, B1, 0, true, (byte) 2, (byte) 0));
        // The drawn card is added, taking the hand from 9 to 10.
        Harness.await(() -> g.hand.size() == 10);
    }

    @Test
    public void drawAndDiscard() throws Exception {
        deal();
        assertEquals(0, ((Card) g.hand.elementAt(0)).id);
        // Card 12 was dealt first but sits last, and card 0 sits first, so the hand is not kept in
        // deal order.
        assertEquals(12, ((Card) g.hand.elementAt(8)).id);
        assertTrue(g.assets.playing);
        drawn();
        assertEquals("Đánh", g.centerCommand.label);
        // Key 4 moves the selection to card 12, which the discard packet then carries.
        Harness.press(4);
        Harness.press(5);
        DataInputStream d = s.expect(67);
        assertEquals(257, d.readShort());
        assertEquals(12, d.readInt());
        // A notice instead of a confirmation brings the discard command back, so the discard can
        // be tried again.
        s.send(2, Harness.bytes((byte) 0, "no"));
        Harness.await(() -> g.centerCommand != null);
        assertEquals("Đánh", g.centerCommand.label);
        // The server's confirmation moves the card to discard pile 0 and passes the turn to seat
        // 2.
        s.send(21, Harness.bytes(B1, B1, 7, 12, (byte) 0, (byte) 2));
        Harness.await(() -> g.turn == 2);
        assertEquals(9, g.hand.size());
        assertEquals(12, ((Card) g.discards[0].elementAt(0)).id);
        assertNull(g.centerCommand);
    }

    @Test
    public void layDownAndHandUpdate() throws Exception {
        deal();
        drawn();
        assertEquals("Hạ", g.rightCommand.label);
        Harness.press(11);
        // Key 11 on the lay-down command sends packet 49 with the same leading short.
        assertEquals(257, s.expect(49).readShort());
        s.send(62, Harness.bytes(B1, B1, (byte) 0, 0, 5, 0, (byte) 0, (byte) 13, (byte) 40, (byte) -1, (byte) -1, (byte) -1, (byte) 27));
        // Four cards go to seat 0's melds and leave the hand, taking it from 10 to 6.
        Harness.await(() -> g.melds[0].size() == 4);
        assertEquals(6, g.hand.size());
        assertNull(g.rightCommand);
        s.send(65, Harness.bytes(B1, B1, 0, true, false, 0, 0, 0, 0, (byte) 6, (byte) 2, (byte) 1));
        // The hand update replaces the hand with three cards and sets the selection to 1.
        Harness.await(() -> g.hand.size() == 3);
        assertEquals(1, ((Card) g.hand.elementAt(0)).id);
        assertEquals(1, g.selected);
    }

    @Test
    public void moneyEventsAndResult() throws Exception {
        deal();
        s.send(63, Harness.bytes(B1, B1, (byte) 2));
        s.send(49, Harness.bytes(B1, B1, 9, -500));
        s.send(68, Harness.bytes(B1, B1, (byte) 2));
        s.send(67, Harness.bytes(B1, B1, true, (byte) 2));
        s.send(69, Harness.bytes(B1, B1, 9, 0, 0, 0, 0));
        // The client's packet 40 is awaited as the point where the money, turn and notice packets
        // sent before it are checked.
        assertEquals(257, s.expect(40).readShort());
        // The -500 event for player 9 leaves chips[2] at 300 and shows as one floating text.
        assertEquals(300, g.chips[2]);
        assertEquals(1, Dialogs.floatingTexts.size());
        assertEquals("binh phải đền", Harness.dialogText());
        assertEquals(36, g.avatars[2].radius);
        assertEquals(2, g.turn);
        s.send(70, Harness.bytes(B1, B1, 1));
        Harness.await(() -> g.turn == -1);
        // The result gives seat 2 -500; the trailing card bytes set the meld counts checked below.
        s.send(51, Harness.bytes(B1, B1, 0, 0, 0, 0, 500, 0, -500, 0, (byte) 1, (byte) 2, (byte) -1, (byte) -1, (byte) 3));
        Harness.await(() -> g.result != null);
        assertEquals(-500, g.result[2]);
        // After a result, seat 2 is no longer ready and the ready command returns.
        assertFalse(g.readies[2]);
        assertEquals(2, g.melds[0].size());
        assertEquals(1, g.melds[2].size());
        assertEquals("Sẵn sàng", g.centerCommand.label);
    }

    @Test
    public void packetOfAnotherTableIsDropped() throws Exception {
        deal();
        // Second byte 2 addresses another table, so this deal must not replace the hand.
        s.send(20, Harness.bytes(B1, (byte) 2, (byte) 0, (byte) 3, (byte) 3, (byte) 3, (byte) 3, (byte) 3, (byte) 3, (byte) 3, (byte) 3, (byte) 3, 0, 0));
        s.send(63, Harness.bytes(B1, B1, (byte) 2));
        // The turn packet sent after it is handled, so the earlier deal has been read by then; the
        // hand is still the original nine with card 0 first.
        Harness.await(() -> g.turn == 2);
        assertEquals(9, g.hand.size());
        assertEquals(0, ((Card) g.hand.elementAt(0)).id);
    }
}
