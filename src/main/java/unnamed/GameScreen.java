/*
 * The table screen of both games. open reads a TABLE packet (join, seat, bet, reload, ready): it
 * fills the seats of the table's game screen and shows it. The player's seat is at the bottom;
 * a player who sits down glides from the centre to his place (SeatAvatar), all glide when the
 * player changes seat. Left opens the table menu (Assets), centre sends ready (JoinGameAction).
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class GameScreen extends Screen {

    public Assets assets = new Assets(this);
    int bet;
    int seat;
    int[] ids = {-1, -1, -1, -1};
    int[] chips = new int[4];
    String[] names = new String[4];
    boolean[] readies = new boolean[4];
    SeatAvatar[] avatars = new SeatAvatar[4];
    private Command menu = new Command("Menu", assets);
    private Command ready = new Command("Sẵn sàng", new JoinGameAction(this));

    static {
        CalraRel.classLoaded("GameScreen");
    }

    static void open(DataInputStream in) throws IOException {
        Assets.roomId = in.readByte();
        Assets.tableId = in.readByte();
        Assets.game = in.readByte();
        GameScreen s;
        if (Assets.game == 0) {
            s = PhomGame.instance == null ? PhomGame.instance = new PhomGame() : PhomGame.instance;
        } else {
            s = GameState.instance == null ? GameState.instance = new GameState() : GameState.instance;
        }
        if (BoardRequests.instance == null) {
            BoardRequests.instance = new BoardRequests();
        }
        s.bet = in.readInt();
        in.readInt();
        int[] levels = new int[4];
        for (int i = 0; i < 4; i++) {
            int id = in.readInt();
            if (id != s.ids[i]) {
                s.avatars[i] = null;
            }
            s.ids[i] = id;
            if (id != -1) {
                s.names[i] = in.readUTF();
                levels[i] = in.readByte();
                s.chips[i] = in.readInt();
                s.readies[i] = in.readBoolean();
                if (id == GameMidlet.player.id) {
                    s.seat = i;
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            if (s.ids[i] != -1) {
                int x = s.x(i), y = s.y(i);
                if (s.avatars[i] == null) {
                    s.avatars[i] = new SeatAvatar(i, levels[i] % 10, s.names[i], Dialogs.width / 2, Dialogs.height / 2, x, y);
                }
                s.avatars[i].targetX = x;
                s.avatars[i].targetY = y;
            }
        }
        s.assets.ready = s.readies[s.seat];
        s.commands();
        s.show();
    }

    // Where a seat sits: 0 the player's own (bottom left), 1 to his right, 2 across, 3 left.
    int place(int i) {
        return (i - seat + 4) % 4;
    }

    int x(int i) {
        return place(i) == 1 ? Dialogs.width - 20 : place(i) == 2 ? Dialogs.width / 2 : 20;
    }

    int y(int i) {
        return place(i) == 2 ? 20 : place(i) == 0 ? Dialogs.height - 85 : 75;
    }

    int seatOf(int playerId) {
        for (int i = 0; i < 4; i++) {
            if (ids[i] == playerId) {
                return i;
            }
        }
        return -1;
    }

    static String signed(int money) {
        return (money > 0 ? "+" : "") + Dialogs.formatMoney(money);
    }

    // A string centred on x, moved in where it would leave the screen.
    static void drawOnScreen(Graphics g, Fonts font, String s, int x, int y) {
        int half = font.stringWidth(s) / 2 + 2;
        font.drawString(g, s, Math.max(half, Math.min(Dialogs.width - half, x)), y, 2);
    }

    // The player's hand along the bottom.
    static void paintHand(Graphics g, Vector hand, int selected) {
        Card.paintRow(g, hand, 4, Dialogs.height - lineHeight - Card.H - 8, Math.min(Card.W + 2, (Dialogs.width - 8 - Card.W) / Math.max(1, hand.size() - 1)), selected);
    }

    void commands() {
        leftCommand = menu;
        centerCommand = assets.ready || assets.playing ? null : ready;
        rightCommand = null;
    }

    // Empties the board of the last round.
    abstract void clear();

    abstract void paintBoard(Graphics g);

    public void update() {
        super.update();
        for (int i = 0; i < 4; i++) {
            if (avatars[i] != null) {
                avatars[i].update();
            }
        }
    }

    public void paint(Graphics g) {
        paintBackground(g);
        Fonts.normal.drawString(g, "Bàn " + (Assets.tableId + 1), 2, 2, 0);
        Fonts.normal.drawString(g, "Cược " + Dialogs.formatMoney(bet), 2, 15, 0);
        for (int i = 0; i < 4; i++) {
            SeatAvatar a = avatars[i];
            if (a != null) {
                if (a.radius > 24) {
                    a.paintLarge(g);
                } else {
                    a.paintSmall(g);
                }
                drawOnScreen(g, Fonts.normal, names[i] + " " + Dialogs.formatMoney(chips[i]) + (readies[i] ? " ✓" : ""), a.posX, a.posY + 19);
            }
        }
        paintBoard(g);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
