/*
 * Command action that calls layDownCards() on the PhomGame given at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class NotifyAction implements Action {

    private PhomGame owner;

    static {
        CalraRel.classLoaded("bq");
    }

    NotifyAction(PhomGame owner) {
        this.owner = owner;
    }

    public final void execute() {
        owner.layDownCards();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bq");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
