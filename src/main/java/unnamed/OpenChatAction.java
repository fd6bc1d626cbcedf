/*
 * The list's message command (sendMessage); with a friend set (the menu's chat entry) it opens
 * the ChatScreen with that friend.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenChatAction implements Action {

    private final FriendListScreen screen;
    Friend friend;

    static {
        CalraRel.classLoaded("OpenChatAction");
    }

    OpenChatAction(FriendListScreen screen) {
        this.screen = screen;
    }

    public final void execute() {
        if (friend == null) {
            screen.sendMessage(0);
        } else {
            ChatScreen.open(friend.id, friend.name);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OpenChatAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
