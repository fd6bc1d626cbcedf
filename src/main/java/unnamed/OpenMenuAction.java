/*
 * The list's menu: the selected row's actions by list type, then add friend (friends list),
 * reload and next page.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The list's menu, built fresh on each run from the list type and the selected row, then shown
 * through Dialogs.menu; row commands come first and the list-wide commands last.
 */
final class OpenMenuAction implements Action {

    private final FriendListScreen screen;

    static {
        CalraRel.classLoaded("OpenMenuAction");
    }

    OpenMenuAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        FriendListScreen s = screen;
        int type = s.listType;
        Vector v = new Vector();
        // With no row under the selection (an empty list, or a selection past the last row), the
        // menu offers only the list-wide commands.
        if (s.selectedIndex < s.items.size()) {
            Object row = s.items.elementAt(s.selectedIndex);
            // Type 4 rows are RankedPlayer and every other type holds Friend rows, so the casts
            // follow the type.
            if (type == 4) {
                v.addElement(new Command("Th\u00F4ng tin", new RemoveFriendAction(s, (RankedPlayer) row)));
                v.addElement(new Command("Trang bang h\u1ED9i", new ViewProfileAction(s, (RankedPlayer) row)));
            } else {
                Friend f = (Friend) row;
                if (type < 2) {
                    v.addElement(new Command("K\u1EBFt b\u1EA1n", new AddFriendAction(f)));
                }
                // The kick entry needs a clan list (type 3) and the player's clan id equal to the
                // clan on the page.
                if (type == 3 && GameMidlet.player.clan.id == ActionService.roles.leader.id) {
                    v.addElement(new Command("M\u1EDDi ra kh\u1ECFi bang", new KickFriendAction(s, f)));
                }
                v.addElement(new Command("Th\u00F4ng tin", new ViewFriendInfoAction(s, f)));
                // Transfer is offered for types 0 to 2, not for clan or ranked lists.
                if (type < 3) {
                    v.addElement(new Command("Chuy\u1EC3n ti\u1EC1n", new TransferMoneyAction(s, f)));
                }
                if (type == 2) {
                    OpenChatAction chat = new OpenChatAction(s);
                    chat.friend = f;
                    v.addElement(new Command("Chat", chat));
                    v.addElement(s.deleteFriendCommand);
                }
            }
        }
        if (type == 2) {
            v.addElement(s.addFriendCommand);
        }
        // Update and more close every menu, even an empty one.
        v.addElement(s.updateCommand);
        v.addElement(s.showMoreCommand);
        Dialogs.menu.show(v, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
