/*
 * Opens a URL through the midlet's platformRequest without exiting, then closes the current dialog
 * even if the request throws. The first constructor argument is not stored; only the URL is kept.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class OpenUrlAction
        implements Action {

    OpenUrlAction(ExitOrOpenUrlAction exitorurlaction,String url) {
        this.url = url;
    }

    public final void execute() {
        try {
            GameMidlet.midlet.platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            // A ConnectionNotFoundException is printed and otherwise ignored.
            ex.printStackTrace();
        }
        Dialogs.dismiss();
    }
          static {
        CalraRel.classLoaded("ef");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ef");
    }
    public static void staticSuperCleaningRoutine() {
   }


    private final String url;
}
