/*
 * Joins the table selected in the list, sending the selected item's type and the input dialog's
 * text as the password.
 */
package unnamed;

import calrarel.CalraRel;

final class JoinTableAction implements Action {
    private Table table;

    static {
        CalraRel.classLoaded("fg");
    }

    JoinTableAction(Table table) {
        this.table = table;
    }

    public final void execute() {
        // table.selected must be a valid index into items, or elementAt throws.
        ItemInfo item = (ItemInfo)this.table.items.elementAt(this.table.selected);
        NetworkManager.getInstance().joinTable(this.table.roomId, item.type, Dialogs.inputDialog.input.getText());
        Dialogs.showStatus("Vào bàn với password..");
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
