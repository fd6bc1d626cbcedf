/*
 * The table the player sits at. Statics: its game (0 Phom, 1 Binh), room and table (board packets
 * must carry them), the room-list request, blank list icons (the art is missing). An instance
 * belongs to a table screen: ready, playing and waiting (a move awaits its answer), the table
 * requests, and the table menu that execute opens.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class Assets implements Action {

    public static byte game;
    public static byte roomId;
    public static byte tableId;
    public static Image[] icons;
    public static Packet roomListRequest;

    public boolean ready;
    public boolean playing;
    public boolean waiting;
    private GameScreen screen;

    static {
        CalraRel.classLoaded("cz");
        init();
    }

    private static void init() {
        icons = new Image[7];
        for (int i = 0; i < 7; i++) {
            icons[i] = Image.createImage(8, 8);
        }
    }

    Assets(GameScreen screen) {
        this.screen = screen;
    }

    public static boolean isCurrentBoard(byte room, byte table) {
        return room == roomId && table == tableId;
    }

    // A new round: the board is cleared and play begins.
    public static void resetBoard() {
        Assets a = (game == 0 ? PhomGame.instance : GameState.instance).assets;
        a.clearBoard();
        a.playing = true;
        a.ready = a.waiting = false;
    }

    public void reload() {
        NetworkManager.getInstance().reload(roomId, tableId);
    }

    public void resetState() {
        for (int i = 0; i < 4; i++) {
            screen.ids[i] = -1;
            screen.avatars[i] = null;
        }
    }

    public void clearBoard() {
        Screen.clearAll();
        screen.clear();
        screen.commands();
    }

    public void execute() {
        Vector m = new Vector();
        for (int i = 0; i < 4; i++) {
            if (screen.ids[i] == -1) {
                m.addElement(new Command("Ngồi ghế " + (i + 1), new ChangeSeatAction(this, i)));
            }
        }
        m.addElement(new Command("Mời bạn", new FetchRoomListAction(this)));
        m.addElement(new Command("Đặt cược", new Prompt("Tiền cược", new SetBetAction(this), 1)));
        m.addElement(new Command("Đặt mật khẩu", new Prompt("Mật khẩu", new SetPasswordAction(this), 0)));
        m.addElement(new Command("Rời bàn", new ResetRoomAction(this)));
        m.addElement(new Command("Tải lại", new ReloadRoomAction(this)));
        Dialogs.menu.show(m, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cz");
        init();
    }

    public static void staticSuperCleaningRoutine() {
        game = roomId = tableId = 0;
        icons = null;
        roomListRequest = null;
    }
}
