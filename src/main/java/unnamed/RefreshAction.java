/*
 * Command action bound to one PhomGame; running it calls the static PhomGame.drawCard with that
 * game.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction implements Action {

    private PhomGame owner;

    static {
        CalraRel.classLoaded("bo");
    }

    RefreshAction(PhomGame owner) {
        this.owner = owner;
    }

    public final void execute() {
        PhomGame.drawCard(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bo");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
