/*
 * Opens the clan web page in the platform browser with the player's username and clan id, then
 * ends the midlet.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenClanWebAction implements Action {
    static {
        CalraRel.classLoaded("fv");
    }

    OpenClanWebAction(ActionService service) {
    }

    public final void execute() {
        try {
            GameMidlet.midlet.platformRequest("http://wap.portal.example/clan.php?username=" + GameMidlet.player.username + "&clanid=" + GameMidlet.player.clan.id);
            // Exit happens only if platformRequest succeeds; if no handler is found, the exception
            // is swallowed and the app keeps running.
            GameMidlet.midlet.notifyDestroyed();
        } catch (ConnectionNotFoundException e) {
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
