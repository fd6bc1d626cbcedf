/*
 * Loads the member list for the leader role's id; the stored service is not used by execute.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMemberListAction implements Action {
    private ActionService service;

    static {
        CalraRel.classLoaded("fj");
    }

    ShowMemberListAction(ActionService service) {
        this.service = service;
    }

    public final void execute() {
        ActionService.loadMembers(ActionService.roles.leader.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
