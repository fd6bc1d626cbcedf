/*
 * Builds and shows the clan menu from a member-list command, an optional kick command, then the
 * service's back and leave commands, opened at index 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ClanMenuAction implements Action {
    private ActionService service;

    static {
        CalraRel.classLoaded("fn");
    }

    ClanMenuAction(ActionService service) {
        this.service = service;
    }

    public final void execute() {
        Vector commands = new Vector();
        commands.addElement(new Command("Xem thành viên", new ShowMemberListAction(service)));
        // Kick is offered only to a non-guest player whose clan id equals the leader role's id;
        // the vector's order is the menu's order.
        if (!GameMidlet.player.guest && GameMidlet.player.clan.id == ActionService.roles.leader.id) {
            commands.addElement(service.kickCommand);
        }

        commands.addElement(service.backCommand);
        commands.addElement(service.leaveCommand);
        Dialogs.menu.show(commands, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
