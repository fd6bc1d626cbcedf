/*
 * The tables of a room as ItemInfo rows (type number, subType players, flag password, level
 * seats, active playing, value bet, label). Fire joins the selected one (after a password prompt
 * if it has one); right leaves the room. Lobby shares the list helpers.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Table extends Screen implements Action {

    static final int ROW = 19, TOP = 26;
    private static Table instance;
    // The room's name as the room list showed it.
    static String roomName;

    public int roomId;
    public Vector items = new Vector();
    public int selected;
    private Command join = new Command("Vào", this);

    static {
        CalraRel.classLoaded("Table");
    }

    private Table() {
        rightCommand = new Command("Rời phòng", new LeaveRoomAction(ActionService.getInstance()));
    }

    public static Table current() {
        return instance;
    }

    static void open(DataInputStream in) throws IOException {
        if (instance == null) {
            instance = new Table();
        }
        Table t = instance;
        t.reset();
        t.roomId = in.readByte();
        for (int n = in.readByte(); n > 0; n--) {
            ItemInfo r = new ItemInfo();
            r.type = in.readByte();
            r.subType = in.readByte();
            r.flag = in.readBoolean();
            r.level = in.readByte();
            r.active = in.readBoolean();
            r.value = in.readInt();
            r.label = in.readUTF();
            t.items.addElement(r);
        }
        t.centerCommand = t.items.size() > 0 ? t.join : null;
    }

    // Empties the list and shows it until the tables come again.
    public void reset() {
        items.removeAllElements();
        selected = scrollY = targetScrollY = 0;
        centerCommand = null;
        show();
    }

    public void execute() {
        if (((ItemInfo) items.elementAt(selected)).flag) {
            Dialogs.inputDialog.open("Mật khẩu", new JoinTableAction(this), 0);
        } else {
            Dialogs.inputDialog.input.setText("");
            new JoinTableAction(this).execute();
        }
    }

    public void updateInput() {
        selected = select(selected, items.size());
        super.updateInput();
    }

    public void paint(Graphics g) {
        paintList(g, roomName, items, selected, true);
        super.paint(g);
    }

    // Keys 2 and 8 move the selection of a list of n rows, which scrolls to keep it on show.
    static int select(int selected, int n) {
        if (n > 0 && (Dialogs.keys[2] || Dialogs.keys[8])) {
            selected = (selected + (Dialogs.keys[2] ? n - 1 : 1)) % n;
        }
        Dialogs.keys[2] = Dialogs.keys[8] = false;
        targetScrollY = Math.max(0, TOP + (selected + 1) * ROW - Dialogs.listHeight);
        return selected;
    }

    // Rows of rooms or (tables) of tables under a title, the selected one marked.
    static void paintList(Graphics g, String title, Vector rows, int selected, boolean tables) {
        paintBackground(g);
        Fonts.title.drawString(g, title, Dialogs.width / 2, 4, 2);
        g.setClip(0, TOP, Dialogs.width, Dialogs.height - TOP);
        for (int i = 0; i < rows.size(); i++) {
            ItemInfo r = (ItemInfo) rows.elementAt(i);
            int y = TOP + i * ROW - scrollY;
            if (i == selected) {
                paintSelection(g, 4, y, Dialogs.width - 8, ROW);
            }
            Fonts.normal.drawString(g, tables ? r.label + "  " + r.subType + "/" + r.level + "  " + Dialogs.formatMoney(r.value) + (r.flag ? " khóa" : "") + (r.active ? " đang chơi" : "")
                    : r.label + "  " + r.level + " người", 8, y + 2, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Table");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        roomName = null;
    }
}
