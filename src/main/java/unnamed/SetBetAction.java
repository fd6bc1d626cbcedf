/*
 * Reads a bet from the input dialog and sends it for the current table when it is within the
 * player's maximum.
 */
package unnamed;

import calrarel.CalraRel;

final class SetBetAction implements Action {
    static {
        CalraRel.classLoaded("ga");
    }

    SetBetAction(Assets assets) {
    }

    public final void execute() {
        try {
            // Text that is not a number throws here and is swallowed, and negative values skip the
            // block; either way the dialog stays open.
            int bet = Integer.parseInt(Dialogs.inputDialog.input.getText());
            if (bet >= 0) {
                Dialogs.dismiss();
                // Example: with a maxBet of 500, 600 shows the chip-count message and 300 is sent.
                if (bet > GameMidlet.player.maxBet) {
                    Dialogs.showMessage((new StringBuffer()).append("Bạn chỉ có ").append(GameMidlet.player.chips).append(". Bạn chỉ có thể đặt tối đa được bao nhiêu đây.").toString(), true);
                } else {
                    NetworkManager.getInstance().setBet(Assets.roomId, Assets.tableId, bet);
                }
            }
        } catch (Exception e) {
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ga");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
