/*
 * Command action that passes the emblem id of the RankedPlayer captured at construction to
 * ActionService.showInfo.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendAction implements Action {

    private final RankedPlayer entry;

    static {
        CalraRel.classLoaded("bw");
    }

    RemoveFriendAction(FriendListScreen screen, RankedPlayer entry) {
        this.entry = entry;
    }

    public final void execute() {
        ActionService.getInstance();
        ActionService.showInfo(entry.emblem.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bw");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
