/*
 * OK of the transfer dialog: sends the typed amount to the friend (17); none if empty or too big.
 */
package unnamed;

import calrarel.CalraRel;

final class TransferRequest implements Action {

    private final Friend friend;

    static {
        CalraRel.classLoaded("TransferRequest");
    }

    TransferRequest(ActionService service, Friend friend) {
        this.friend = friend;
    }

    public final void execute() {
        try {
            NetworkManager.getInstance().transfer(friend.id, Integer.parseInt(Dialogs.inputDialog.input.getText()));
        } catch (NumberFormatException e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TransferRequest");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
