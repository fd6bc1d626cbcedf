/*
 * A Phom table. PhomPacketHandler hands it the round: hand and prize, turns (marked), draws,
 * discards, lay-downs, money changes (floating up), bills, seat events, the result. On his turn
 * the player draws (RefreshAction), may lay down (NotifyAction) and discards the selected card
 * (SubmitAction; keys 4 and 6 select it), through BoardRequests; the answer moves the board.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class PhomGame extends GameScreen {

    public static PhomGame instance;

    Vector hand;
    Vector[] discards = new Vector[4];
    Vector[] melds = new Vector[4];
    int[] result;
    int selected;
    int turn;
    int last;
    int prize;
    boolean drawn;
    boolean laid;
    private Command draw = new Command("Bốc", new RefreshAction(this));
    private Command discard = new Command("Đánh", new SubmitAction(this));
    private Command layDown = new Command("Hạ", new NotifyAction(this));

    static {
        CalraRel.classLoaded("bh");
    }

    PhomGame() {
        clear();
    }

    void clear() {
        hand = new Vector();
        for (int i = 0; i < 4; i++) {
            discards[i] = new Vector();
            melds[i] = new Vector();
        }
        result = null;
        turn = last = -1;
        selected = prize = 0;
        drawn = laid = false;
    }

    void commands() {
        super.commands();
        if (assets.playing && turn == seat && !assets.waiting) {
            centerCommand = drawn ? discard : draw;
            rightCommand = drawn && !laid ? layDown : null;
        }
    }

    // A move went out; its commands wait for the answer.
    private void sent() {
        assets.waiting = true;
        commands();
    }

    void answered() {
        assets.waiting = false;
        if (selected >= hand.size()) {
            selected = Math.max(0, hand.size() - 1);
        }
        commands();
    }

    // Discards the selected card.
    public static void discardCard(PhomGame game) {
        BoardRequests.instance.sendDiscard(Assets.roomId, Assets.tableId, ((Card) game.hand.elementAt(game.selected)).id);
        game.sent();
    }

    // Draws a card from the deck.
    public static void drawCard(PhomGame game) {
        BoardRequests.instance.sendPair(Assets.roomId, Assets.tableId);
        game.sent();
    }

    // Lays down the player's sets.
    public void layDownCards() {
        BoardRequests.instance.sendLayDown(Assets.roomId, Assets.tableId);
        sent();
    }

    public void startRound(byte type, Vector cards, int prizeIndex, int prizeValue) {
        hand = cards;
        Card.sort(hand);
        prize = prizeValue;
        answered();
    }

    public void onTurn(byte index) {
        turn = index;
        drawn = false;
        commands();
    }

    // A seat drew: the drawer gets the card; a card taken from the discards leaves them.
    public void onCardTaken(boolean hadCard, byte card, int index, byte type) {
        if (hadCard) {
            hand.addElement(new Card(card));
            selected = hand.size() - 1;
        }
        if (type == 1 && last >= 0) {
            discards[last].removeElementAt(discards[last].size() - 1);
        }
        drawn = index == turn;
        answered();
    }

    // A seat discarded a card and the turn moves on.
    public void onPlayerMove(int playerId, int cardId, byte index, byte next) {
        Card.remove(hand, cardId);
        discards[index].addElement(new Card((byte) cardId));
        last = index;
        turn = next;
        drawn = false;
        answered();
    }

    // A money change floats up from the seat.
    public void onScoreChange(int playerId, int delta) {
        int i = seatOf(playerId);
        chips[i] += delta;
        Dialogs.floatingTexts.addElement(new FloatingText(x(i), y(i), signed(delta), -2));
    }

    public void onHandUpdate(boolean hadCard, int[] myCards, boolean needSpace, int index) {
        if (index == seat) {
            int id = selected < hand.size() ? ((Card) hand.elementAt(selected)).id : -1;
            hand = Card.of(myCards);
            Card.sort(hand);
            // The card selected before (the one just drawn) stays selected.
            selected = hand.size() - 1;
            while (selected > 0 && ((Card) hand.elementAt(selected)).id != id) {
                selected--;
            }
            drawn = hadCard;
            answered();
        }
    }

    // A seat laid down: each seat's laid cards show in front of it and leave the hand.
    public void onLayDown(byte index, int cardId, int winScore, int[][] handCards, int[][] flat, int cType) {
        for (int i = 0; i < 8; i++) {
            Vector v = Card.of(i < 4 ? flat[i] : handCards[i - 4]);
            for (int j = 0; j < v.size(); j++) {
                Card c = (Card) v.elementAt(j);
                Card.remove(hand, c.id);
                melds[i % 4].addElement(c);
            }
        }
        Dialogs.showMessage(names[index] + " hạ, " + winScore + " điểm");
        laid |= index == seat;
        answered();
    }

    public void onBill(boolean isBill, byte billId) {
        if (isBill) {
            Dialogs.showMessage(names[billId] + " phải đền");
        }
    }

    // A seat event: its avatar swells for a moment.
    public void onPlayerEvent(byte index) {
        avatars[index].radius = 36;
    }

    // A player's data changed: the table is asked for again.
    public void onUserUpdate(int userId) {
        assets.reload();
    }

    public void onPhaseEnd() {
        turn = -1;
        commands();
    }

    // The round is over: each seat's money change and cards show.
    public void showResult(int[] values, int[][] cardIds) {
        for (int i = 0; i < 4; i++) {
            melds[i] = Card.of(cardIds[i]);
            discards[i].removeAllElements();
        }
        hand.removeAllElements();
        readies = new boolean[4];
        result = values;
        turn = -1;
        assets.playing = assets.ready = false;
        answered();
    }

    public void updateInput() {
        int n = hand.size();
        if (n > 0 && (Dialogs.keys[4] || Dialogs.keys[6])) {
            selected = (selected + (Dialogs.keys[4] ? n - 1 : 1)) % n;
        }
        Dialogs.keys[4] = Dialogs.keys[6] = false;
        super.updateInput();
    }

    // Each seat's discards, then its laid-down cards, in a row beside it, off the seat labels: the
    // right seat's below its label, ending at the right edge; the top seat's moved left as far as
    // it needs; the player's own last, over the right seat's row where they meet, and his result
    // row in the place of his hand. Then the result amounts.
    void paintBoard(Graphics g) {
        for (int r = 3; r >= 0; r--) {
            int i = (seat + r) % 4;
            if (ids[i] != -1) {
                int d = discards[i].size() * 8, w = d + melds[i].size() * 8 + 20;
                int x = r == 1 ? Dialogs.width - w : r == 2 ? Math.min(Dialogs.width / 2 + 22, Dialogs.width - w) : r == 0 && result != null ? 4 : 42;
                int y = r == 1 ? y(i) + 33 : r != 0 ? y(i) - 13 : result != null ? Dialogs.height - lineHeight - Card.H - 8 : y(i) - 7;
                Card.paintRow(g, discards[i], x, y, 8, -1);
                Card.paintRow(g, melds[i], x + d + 10, y, 8, -1);
                if (i == turn) {
                    g.setColor(0xFFD54F);
                    g.drawRect(x(i) - 20, y(i) - 20, 40, 40);
                }
            }
        }
        for (int i = 0; result != null && i < 4; i++) {
            if (ids[i] != -1) {
                drawOnScreen(g, Fonts.title, signed(result[i]), x(i), y(i) - 7);
            }
        }
        paintHand(g, hand, selected);
        if (prize > 0) {
            Fonts.normal.drawString(g, "Giải " + Dialogs.formatMoney(prize), 2, 28, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bh");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
