/*
 * A Binh table. RoomPacketHandler hands it the 13 dealt cards of a seat, players who leave, seats
 * that have arranged and the result. The player's cards show sorted; "Xong" (BoardRequests 21)
 * says he is done arranging; the result shows each seat's cards by chi (5, 5, 3) and points.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GameState extends GameScreen implements Action {

    public static GameState instance;

    Vector[] hands = new Vector[4];
    boolean[] done = new boolean[4];
    boolean special;
    int[][] points;
    byte[][] kinds;
    int[] players;
    String[] playerNames = new String[4];
    private Command arranged = new Command("Xong", this);

    static {
        CalraRel.classLoaded("ey");
    }

    void clear() {
        hands = new Vector[4];
        done = new boolean[4];
        points = null;
    }

    void commands() {
        super.commands();
        if (assets.playing && hands[seat] != null && !done[seat]) {
            centerCommand = arranged;
        }
    }

    // Done arranging.
    public void execute() {
        BoardRequests.instance.sendPair(Assets.roomId, Assets.tableId);
        done[seat] = true;
        commands();
    }

    // A seat's 13 cards; the first deal after a result starts a new round.
    public void deal(byte index, Vector cards, int playerId) {
        if (points != null) {
            assets.clearBoard();
        }
        Card.sort(cards);
        hands[index] = cards;
        assets.playing = true;
        assets.ready = false;
        commands();
    }

    public void removePlayer(int playerId) {
        int i = seatOf(playerId);
        ids[i] = -1;
        avatars[i] = null;
        if (points == null) {
            hands[i] = null;
        }
    }

    public void setState(byte pos, int state) {
        done[pos] = true;
    }

    // The result: each seat's cards as arranged, the kind (arrayCard) and points of each chi;
    // sapHam holds the seat's player id, 0 for a seat without a result. unArrayCard marks the
    // layout of special hands, shown unarranged with their kind. The result keeps its players'
    // names until the next deal, whoever sits down meanwhile.
    public void showResult(boolean unArrayCard, byte[][] arrayCard, byte[][] card, boolean[] duXi, byte[][] chiBai, int[][] diem, int[] sapHam) {
        for (int i = 0; i < 4; i++) {
            hands[i] = new Vector();
            for (int j = 0; j < 13 && card[i][j] != -1; j++) {
                hands[i].addElement(new Card(card[i][j], true));
            }
        }
        special = unArrayCard;
        points = diem;
        kinds = arrayCard;
        players = sapHam;
        System.arraycopy(names, 0, playerNames, 0, 4);
        assets.playing = false;
        commands();
    }

    void paintBoard(Graphics g) {
        if (points == null) {
            for (int i = 0; i < 4; i++) {
                if (done[i] && avatars[i] != null) {
                    Fonts.title.drawString(g, "Xong", avatars[i].posX, avatars[i].posY - 7, 2);
                }
            }
            if (hands[seat] != null) {
                paintHand(g, hands[seat], -1);
            }
            return;
        }
        int y = 16;
        for (int i = 0; i < 4; i++) {
            if (players[i] != 0) {
                int[] p = points[i];
                byte[] k = kinds[i];
                Screen.paintSelection(g, 2, y, Dialogs.width - 4, 44);
                Fonts.normal.drawString(g, playerNames[i] + "  " + (p[0] + p[1] + p[2]) + "  " + (special ? (k[0] != 0 ? "mậu binh " + k[0] : "") : k[0] + ":" + p[0] + " " + k[1] + ":" + p[1] + " " + k[2] + ":" + p[2]), 6, y + 1, 0);
                for (int j = 0; hands[i] != null && j < hands[i].size(); j++) {
                    ((Card) hands[i].elementAt(j)).paint(g, 6 + j * 11 + (special ? 0 : j / 5 * 5), y + 16);
                }
                y += 46;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ey");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
