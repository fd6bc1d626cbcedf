/*
 * Action that disconnects the service's session and then clears the service's session reference,
 * so the service no longer holds that closed session.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseConnectionAction implements Action {
    private ActionService service;

    static {
        CalraRel.classLoaded("fm");
    }

    CloseConnectionAction(ActionService service) {
        this.service = service;
    }

    public final void execute() {
        this.service.session.disconnect();
        this.service.session = null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
