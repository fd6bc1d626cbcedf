/*
 * Friend request (7 with a name). Built with the list it asks for the name, and an instance with
 * neither list nor friend sends the typed name; built with a Friend it sends that player's.
 */
package unnamed;

import calrarel.CalraRel;

final class AddFriendAction implements Action {

    private final FriendListScreen screen;
    private Friend friend;

    static {
        CalraRel.classLoaded("AddFriendAction");
    }

    AddFriendAction(FriendListScreen screen) {
        this.screen = screen;
    }

    AddFriendAction(Friend friend) {
        this((FriendListScreen) null);
        this.friend = friend;
    }

    public final void execute() {
        if (screen != null) {
            Dialogs.inputDialog.open("T\u00EAn ng\u01B0\u1EDDi ch\u01A1i:", new AddFriendAction((Friend) null), 0);
        } else if (friend != null) {
            FriendListScreen.requestFriend(friend);
        } else {
            NetworkManager.getInstance().send((byte) 7, Dialogs.inputDialog.input.getText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AddFriendAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
