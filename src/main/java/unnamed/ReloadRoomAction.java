/*
 * Action that only delegates to the stored Assets instance's reload.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadRoomAction implements Action {
    private Assets assets;

    static {
        CalraRel.classLoaded("fs");
    }

    ReloadRoomAction(Assets assets) {
        this.assets = assets;
    }

    public final void execute() {
        this.assets.reload();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
