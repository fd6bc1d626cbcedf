/*
 * Sends a request of type 4 carrying the stored address, first connecting and logging in if the
 * client is not yet connected.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction implements Action {
    private final String address;

    static {
        CalraRel.classLoaded("gg");
    }

    ConnectAction(Menu menu, String address) {
        this.address = address;
    }

    public final void execute() {
        // Both branches fall through to the send, so on first use the request goes out right after
        // connect and login.
        if (!NetworkClient.getInstance().connected) {
            Dialogs.showStatus("Đang kết nối");
            NetworkClient.getInstance().connect(GameMidlet.host, GameMidlet.port);
            NetworkManager.getInstance().login();
        } else {
            Dialogs.showWaiting();
        }

        NetworkManager.getInstance().send((byte)4, this.address);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("gg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
