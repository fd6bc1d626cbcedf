/*
 * Command action that passes the emblem id of the RankedPlayer captured at construction to
 * ActionService.showGuild.
 */
package unnamed;

import calrarel.CalraRel;

final class ViewProfileAction implements Action {

    private final RankedPlayer entry;

    static {
        CalraRel.classLoaded("bv");
    }

    ViewProfileAction(FriendListScreen screen, RankedPlayer entry) {
        this.entry = entry;
    }

    public final void execute() {
        ActionService.getInstance();
        ActionService.showGuild(entry.emblem.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bv");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
