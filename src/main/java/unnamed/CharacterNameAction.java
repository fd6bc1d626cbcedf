/*
 * Action that opens the shared input dialog with a name prompt and makes it the current dialog;
 * confirming runs a CharacterNameConfirmAction bound to this action.
 */
package unnamed;

import calrarel.CalraRel;

final class CharacterNameAction implements Action {
    /**
     * Read by CharacterNameConfirmAction to reach renameClan.
     */
    final ActionService clan;

    static {
        CalraRel.classLoaded("fr");
    }

    CharacterNameAction(ActionService clan) {
        this.clan = clan;
    }

    public final void execute() {
        Dialogs.inputDialog.open("Tên nhân vật: ", new CharacterNameConfirmAction(this), 3);
        Dialogs.currentDialog = Dialogs.inputDialog;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
