/*
 * The lobby's rooms (ItemInfo: type id, label name, subType tables, level players). execute
 * enters the selected room; refresh asks for the list again.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RoomList implements Action {

    Vector rooms = new Vector();
    int selected;

    static {
        CalraRel.classLoaded("RoomList");
    }

    public final void execute() {
        Dialogs.showWaiting();
        ItemInfo room = (ItemInfo) rooms.elementAt(selected);
        Table.roomName = room.label;
        NetworkManager.getInstance().enterRoom(room.type);
    }

    public final void refresh() {
        Dialogs.showWaiting();
        NetworkManager.getInstance().send(Assets.roomListRequest);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("RoomList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
