/*
 * Dismisses the dialog, then tells the server the player is ready at the current room and table;
 * the screen argument is not stored.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinGameAction implements Action {
    static {
        CalraRel.classLoaded("g");
    }

    JoinGameAction(GameScreen screen) {
    }

    public final void execute() {
        Dialogs.dismiss();
        NetworkManager.getInstance().setReady(Assets.roomId, Assets.tableId, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("g");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
