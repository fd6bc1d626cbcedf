/*
 * Opens the shared input dialog for a money transfer in input mode 1. A TransferRequest, built
 * from the ActionService singleton and the captured friend, handles the entered value.
 */
package unnamed;

import calrarel.CalraRel;

final class TransferMoneyAction implements Action {

    private final Friend friend;

    static {
        CalraRel.classLoaded("bs");
    }

    TransferMoneyAction(FriendListScreen screen, Friend friend) {
        this.friend = friend;
    }

    public final void execute() {
        ActionService service = ActionService.getInstance();

        Dialogs.inputDialog.open("Chuyển tiền", new TransferRequest(service, friend), 1);
        Dialogs.currentDialog = Dialogs.inputDialog;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bs");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
