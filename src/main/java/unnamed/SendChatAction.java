/*
 * Sends the text typed into the shared input dialog as a chat message to the friend selected in a
 * FriendListScreen. It then shows a confirmation and starts the cooldown that sendMessage()
 * checks.
 */
package unnamed;

import calrarel.CalraRel;

final class SendChatAction implements Action {

    private FriendListScreen screen;
    private final int mode;

    static {
        CalraRel.classLoaded("bm");
    }

    SendChatAction(FriendListScreen screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    public final void execute() {
        // The recipient is looked up from selectedIndex at confirm time, not when the dialog was
        // opened.
        Friend friend = (Friend) screen.items.elementAt(screen.selectedIndex);

        String message = Dialogs.inputDialog.input.getText();
        // Empty input sends nothing and leaves the cooldown unchanged.
        if (message.length() == 0) {
            return;
        }

        if (mode == 1) {
            NetworkManager.getInstance().sendChat(friend.id, (new StringBuffer()).append("~").append(message).toString());
        } else {
            NetworkManager.getInstance().sendChat(friend.id, message);
        }

        Dialogs.showMessage("Đã gửi tin nhắn");
        // sendMessage() refuses new sends while this value is above 0.
        Dialogs.chatCooldown = 100;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bm");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
