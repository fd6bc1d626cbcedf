/*
 * The rooms of a game (ROOM_LIST): keys 2 and 8 select a room and fire enters it; the
 * left command asks for the list again (RefreshAction2), the right one goes back to the Menu.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Lobby extends Screen implements Action {

    public RoomList list = new RoomList();
    private String title;

    static {
        CalraRel.classLoaded("Lobby");
    }

    // Reads the game byte (the table tells it again), the zone title and the rooms.
    static void open(DataInputStream in) throws IOException {
        Lobby l = new Lobby();
        in.readByte();
        l.title = in.readUTF();
        for (int n = in.readByte(); n > 0; n--) {
            ItemInfo r = new ItemInfo();
            r.type = in.readByte();
            r.label = in.readUTF();
            r.subType = in.readByte();
            r.level = in.readByte();
            l.list.rooms.addElement(r);
        }
        l.leftCommand = new Command("Làm mới", new RefreshAction2(l));
        l.centerCommand = l.list.rooms.size() > 0 ? new Command("Vào", l.list) : null;
        l.rightCommand = new Command("Thoát", l);
        scrollY = targetScrollY = 0;
        l.show();
    }

    public void execute() {
        Menu.instance.show();
    }

    public void updateInput() {
        list.selected = Table.select(list.selected, list.rooms.size());
        super.updateInput();
    }

    public void paint(Graphics g) {
        Table.paintList(g, title, list.rooms, list.selected, false);
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Lobby");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
