/*
 * The clan page and the clan requests (a singleton). open reads the CLAN answer and shows the
 * clan: name, leader, level, members. "Menu" runs ClanMenuAction (members, kick for the leader,
 * back, leave); keys 2 and 8 pick rename, the clan's web page or disconnect for the centre
 * command. As an Action it goes back to the Menu (backCommand). roles.leader is the clan on show.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ActionService extends Screen implements Action {

    public static Roles roles;
    private static ActionService instance;

    public Command kickCommand;
    public Command backCommand;
    public Command leaveCommand;
    public NetworkClient session;
    private Command[] entries;
    private Vector rows;
    private int selected;

    static {
        CalraRel.classLoaded("ak");
    }

    public static ActionService getInstance() {
        if (instance == null) {
            instance = new ActionService();
        }
        return instance;
    }

    private ActionService() {
        kickCommand = new Command("M\u1EDDi ra kh\u1ECFi bang", new ShowMemberListAction(this));
        backCommand = new Command("Tr\u1EDF v\u1EC1", this);
        leaveCommand = new Command("R\u1EDDi bang h\u1ED9i", new LeaveClanAction(this));
        leftCommand = new Command("Menu", new ClanMenuAction(this));
        rightCommand = backCommand;
        entries = new Command[] {new Command("\u0110\u1ED5i t\u00EAn bang", new CharacterNameAction(this)),
            new Command("Trang web bang", new OpenClanWebAction(this)),
            new Command("Ng\u1EAFt k\u1EBFt n\u1ED1i", new CloseConnectionAction(this))};
        centerCommand = entries[0];
    }

    // The CLAN answer: id, name, leader id and name, level, then the members.
    final void open(DataInputStream in) throws IOException {
        roles = new Roles(new Emblem(in.readInt()));
        rows = new Vector();
        rows.addElement("T\u00EAn: " + in.readUTF());
        in.readInt();
        rows.addElement("Bang ch\u1EE7: " + in.readUTF());
        rows.addElement("C\u1EA5p: " + in.readByte());
        int n = in.readByte();
        rows.addElement("Th\u00E0nh vi\u00EAn: " + n);
        for (int i = 0; i < 3; i++) {
            rows.addElement(entries[i].label);
        }
        selected = 0;
        session = NetworkClient.getInstance();
        show();
    }

    public final void execute() {
        Menu.instance.show();
    }

    public final void updateInput() {
        selected = MessageList.select(selected, 3);
        centerCommand = entries[selected];
        super.updateInput();
        // CloseConnectionAction has run: back to the Menu.
        if (session == null) {
            Menu.instance.show();
        }
    }

    public final void paint(Graphics g) {
        MessageList.paintRows(g, "BANG H\u1ED8I", rows, selected + 4);
        roles.leader.draw(g, 10, 4, 0);
        super.paint(g);
    }

    private static void request(int type, int id) {
        Dialogs.showWaiting();
        NetworkManager.getInstance().send(type, id);
    }

    // The clan's members: the server answers with list type 3, titled with the clan's name.
    public static void loadMembers(int clanId) {
        request(14, clanId);
    }

    // A notice about the clan.
    public static void showInfo(int clanId) {
        request(15, clanId);
    }

    // The page of that clan.
    public static void showGuild(int clanId) {
        request(16, clanId);
    }

    public final void renameClan(String name) {
        NetworkManager.getInstance().send((byte) 13, name);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ak");
    }

    public static void staticSuperCleaningRoutine() {
        roles = null;
        instance = null;
    }
}
