/*
 * Command action that calls the static PhomGame.discardCard with the game given at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitAction implements Action {

    private PhomGame owner;

    static {
        CalraRel.classLoaded("bt");
    }

    SubmitAction(PhomGame owner) {
        this.owner = owner;
    }

    public final void execute() {
        PhomGame.discardCard(owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bt");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
