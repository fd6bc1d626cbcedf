/*
 * Confirm step for the name prompt: passes whatever text the shared input dialog holds to
 * renameClan on the parent action's service.
 */
package unnamed;

import calrarel.CalraRel;

final class CharacterNameConfirmAction implements Action {
    private CharacterNameAction parent;

    static {
        CalraRel.classLoaded("ft");
    }

    CharacterNameConfirmAction(CharacterNameAction parent) {
        this.parent = parent;
    }

    public final void execute() {
        parent.clan.renameClan(Dialogs.inputDialog.input.getText());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ft");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
