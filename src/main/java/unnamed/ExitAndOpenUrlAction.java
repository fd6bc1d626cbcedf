/*
 * Opens a URL through the midlet and then ends the application. notifyDestroyed runs only when
 * platformRequest returns normally; on ConnectionNotFoundException the error is printed and the
 * app keeps running. The first constructor argument is not stored.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class ExitAndOpenUrlAction
        implements Action {

    ExitAndOpenUrlAction(ExitOrOpenUrlAction exitorurlaction, String url) {
        this.url = url;
    }

    public final void execute() {
        try {
            GameMidlet.midlet.platformRequest(url);
            GameMidlet.midlet.notifyDestroyed();
            return;
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }
     static {
        CalraRel.classLoaded("eg");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("eg");
    }

    public static void staticSuperCleaningRoutine() {
   }
    private final String url;
}
