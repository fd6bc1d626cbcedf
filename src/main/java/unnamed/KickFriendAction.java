/*
 * First step of removing a member: shows a confirm dialog naming the friend, and passes itself and
 * the friend to KickConfirmAction, which does the removal.
 */
package unnamed;

import calrarel.CalraRel;

final class KickFriendAction implements Action {

    /**
     * KickConfirmAction reads this to reach the list.
     */
    final FriendListScreen screen;
    private final Friend friend;

    static {
        CalraRel.classLoaded("bp");
    }

    KickFriendAction(FriendListScreen screen, Friend friend) {
        this.screen = screen;
        this.friend = friend;
    }

    public final void execute() {

        Dialogs.showConfirm((new StringBuffer()).append("Bạn có chắc muốn mời ").append(friend.name).append(" ra khỏi bang hội không?").toString(), new KickConfirmAction(this, friend));

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bp");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
