/*
 * Command action that passes the profile id of the friend captured at construction to
 * ActionService.showInfo.
 */
package unnamed;

import calrarel.CalraRel;

final class ViewFriendInfoAction implements Action {

    private final Friend friend;

    static {
        CalraRel.classLoaded("bu");
    }

    ViewFriendInfoAction(FriendListScreen screen, Friend friend) {
        this.friend = friend;
    }

    public final void execute() {
        ActionService.getInstance();
        ActionService.showInfo(friend.profile.id);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bu");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
