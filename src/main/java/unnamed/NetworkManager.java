/*
 * Sends every request of the game as a packet (the layouts are listed in the stand-in server's
 * header, stubs/GameServer.java) and, as the connection's handler, turns the server's answers
 * into screens. Board packets go to PhomPacketHandler or RoomPacketHandler, by the game of the
 * table the player sits at. Answers are handled under the frame loop's lock.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkManager implements MessageHandler {

    private static NetworkManager instance;

    // The list screen every list answer opens, and what asked for the list on show.
    public FriendListScreen lists = new FriendListScreen();
    public Packet listRequest;
    public String listAddress;
    public int listPage;
    private Packet lastRequest;
    private String lastAddress;

    static {
        CalraRel.classLoaded("v");
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
            PhomPacketHandler.instance = new PhomPacketHandler();
            RoomPacketHandler.instance = new RoomPacketHandler();
        }
        return instance;
    }

    public final void send(Packet p) {
        lastRequest = p;
        NetworkClient.getInstance().send(p);
    }

    // Logs in under the name kept in the record store, or as a new guest.
    public final void login() {
        String name = MathUtil.loadString("name");
        send((byte) 1, name == null ? "" : name);
    }

    public final void send(byte type, String data) {
        if (type == 4) {
            lastAddress = data.indexOf(':') < 0 ? data : data.substring(0, data.indexOf(':'));
        }
        Packet p = new Packet(type);
        try {
            p.output().writeUTF(data);
        } catch (IOException e) {
        }
        send(p);
    }

    // An SMS to the given address; the registration notice already told the player about it.
    public final void sendSms(String address, String text) {
        GameMidlet.sendSms(address, text, null, new RegisterFailAction(null));
    }

    final void send(int type, int value) {
        Packet p = new Packet(type);
        try {
            p.output().writeInt(value);
        } catch (IOException e) {
        }
        send(p);
    }

    private void sendBoard(int type, byte roomId, byte tableId, int value, String text, int kind) {
        Packet p = new Packet(type);
        try {
            p.output().writeByte(roomId);
            p.output().writeByte(tableId);
            if (kind == 1) {
                p.output().writeInt(value);
            } else if (kind == 2) {
                p.output().writeUTF(text);
            } else if (kind == 3) {
                p.output().writeBoolean(value != 0);
            }
        } catch (IOException e) {
        }
        send(p);
    }

    public final void sendChat(int friendId, String text) {
        Packet p = new Packet(10);
        try {
            p.output().writeInt(friendId);
            p.output().writeUTF(text);
        } catch (IOException e) {
        }
        send(p);
    }

    public final void transfer(int friendId, int amount) {
        Packet p = new Packet(17);
        try {
            p.output().writeInt(friendId);
            p.output().writeInt(amount);
        } catch (IOException e) {
        }
        send(p);
    }

    public final void kickMember(int memberId) {
        send(11, memberId);
    }

    public final void leaveClan() {
        send(new Packet(12));
    }

    public final void joinTable(int roomId, byte tableNo, String password) {
        Packet p = new Packet(30);
        try {
            p.output().writeInt(roomId);
            p.output().writeByte(tableNo);
            p.output().writeUTF(password);
        } catch (IOException e) {
        }
        send(p);
    }

    public final void changeSeat(byte roomId, byte tableId, int seat) {
        sendBoard(31, roomId, tableId, seat, null, 1);
    }

    public final void setBet(byte roomId, byte tableId, int bet) {
        sendBoard(32, roomId, tableId, bet, null, 1);
    }

    public final void setPassword(byte roomId, byte tableId, String password) {
        sendBoard(33, roomId, tableId, 0, password, 2);
    }

    public final void leaveTable(byte roomId, byte tableId) {
        sendBoard(34, roomId, tableId, 0, null, 0);
    }

    public final void enterRoom(byte roomId) {
        Packet p = new Packet(35);
        try {
            p.output().writeByte(roomId);
        } catch (IOException e) {
        }
        send(p);
    }

    public final void setReady(byte roomId, byte tableId, boolean ready) {
        sendBoard(36, roomId, tableId, ready ? 1 : 0, null, 3);
    }

    public final void reload(byte roomId, byte tableId) {
        sendBoard(40, roomId, tableId, 0, null, 0);
    }

    public final void fetchRoomList() {
        send(new Packet(37));
    }

    public final void leaveRoom() {
        send(new Packet(39));
    }

    public final void handle(Packet p) {
        synchronized (Dialogs.class) {
            try {
                DataInputStream in = p.getStream();
                // An answer that shows another screen in the open list's place closes the list first.
                if (Dialogs.screen == lists && p.type > 2 && p.type < 14 && p.type != 9 && p.type != 10) {
                    FriendListScreen.close(lists);
                }
                switch (p.type) {
                case 1:
                    Player player = new Player();
                    player.id = in.readInt();
                    player.username = in.readUTF();
                    player.guest = in.readBoolean();
                    player.chips = in.readInt();
                    player.maxBet = in.readInt();
                    player.clan = new Emblem(in.readInt());
                    GameMidlet.player = player;
                    MathUtil.saveString("name", player.username);
                    break;
                case 2:
                    // A refused move: the table waits no more.
                    if (PhomGame.instance != null && PhomGame.instance.assets.waiting) {
                        PhomGame.instance.answered();
                    }
                    ActionContext.show(in);
                    break;
                case 3:
                    if (lastRequest.type == 4) {
                        Assets.roomListRequest = lastRequest;
                    }
                    Dialogs.dismiss();
                    Lobby.open(in);
                    break;
                case 5:
                    Dialogs.dismiss();
                    Table.open(in);
                    break;
                case 6:
                    GameScreen.open(in);
                    break;
                case 9:
                    openList(in);
                    break;
                case 10:
                    ChatScreen.receive(in);
                    break;
                case 11:
                    Dialogs.dismiss();
                    MessageList.open(in);
                    break;
                case 12:
                    Dialogs.dismiss();
                    SmsScreen.open(in);
                    break;
                case 13:
                    Dialogs.dismiss();
                    ActionService.getInstance().open(in);
                    break;
                default:
                    (Assets.game == 0 ? PhomPacketHandler.instance : RoomPacketHandler.instance).handle(p);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void openList(DataInputStream in) throws IOException {
        int type = in.readByte();
        String title = in.readUTF();
        listPage = in.readByte();
        Vector rows = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            rows.addElement(type == 4 ? RankedPlayer.read(in) : Friend.read(in));
        }
        // A delete answers with the list it changed and an empty next page asks for nothing new;
        // update and more still ask as before.
        if (lastRequest.type != 8 && (listPage == 0 || rows.size() > 0)) {
            listRequest = lastRequest;
            listAddress = lastRequest.type == 4 ? lastAddress : null;
        }
        Dialogs.dismiss();
        // A first page drops the rows on show; rows on any page clear the end-of-list mark, which
        // open sets again for an empty page.
        if (listPage == 0) {
            lists.items = null;
        }
        lists.status = 0;
        lists.open(type, rows, title);
        lists.openFrom(Dialogs.screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("v");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
