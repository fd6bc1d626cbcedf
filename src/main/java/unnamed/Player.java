/*
 * The logged-in player as the server's login answer describes it; clan is the emblem of the clan
 * this player leads (id -1 when none).
 */
package unnamed;

import calrarel.CalraRel;

public final class Player {

    public int id;
    public String username;
    public boolean guest;
    public int chips;
    public int maxBet;
    public Emblem clan;

    static {
        CalraRel.classLoaded("Player");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Player");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
