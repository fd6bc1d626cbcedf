/*
 * Command action that calls FriendListScreen.close() on its screen, which returns to the screen
 * that opened the list.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseMenuAction implements Action {

    private FriendListScreen screen;

    static {
        CalraRel.classLoaded("bn");
    }

    CloseMenuAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        FriendListScreen.close(screen);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bn");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
