/*
 * Action that refreshes the lobby's list.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction2 implements Action {
    private Lobby lobby;

    static {
        CalraRel.classLoaded("fl");
    }

    RefreshAction2(Lobby lobby) {
        this.lobby = lobby;
    }

    public final void execute() {
        this.lobby.list.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
