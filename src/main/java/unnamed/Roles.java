/*
 * ActionService.roles: leader is the emblem (id) of the clan on the clan page.
 */
package unnamed;

import calrarel.CalraRel;

public final class Roles {

    public Emblem leader;

    static {
        CalraRel.classLoaded("Roles");
    }

    Roles(Emblem leader) {
        this.leader = leader;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Roles");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
