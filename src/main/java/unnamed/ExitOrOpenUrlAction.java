/*
 * Opens a URL in one of three modes chosen by the mode byte: 0 asks the user first, 1 opens it
 * and exits, and 2 opens it and closes the current dialog. Other values do nothing, and the
 * context argument is not kept.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

import calrarel.CalraRel;

final class ExitOrOpenUrlAction
        implements Action {

    ExitOrOpenUrlAction(ActionContext context,
                        byte mode, String url) {
        this.mode = mode;
        this.url = url;
    }

    public final void execute() {
        // Built before the mode check, but only mode 0 uses it, for its first two dialog commands.
        Action exitAndOpen = new ExitAndOpenUrlAction(this, url);
        if (mode == 0) {
            // Both the first command and the blank-labelled second one exit after opening; the
            // third opens the URL without exiting.
            Dialogs.dialog.show("M\u1ED9t s\u1ED1 m\u00E1y c\u1EA7n tho\u00E1t game \u0111\u1EC3 th\u1EF1c hi\u1EC7n thao t\u00E1c n\u00E0y. b\u1EA1n mu\u1ED1n tho\u00E1t kh\u00F4ng?", new Command("Tho\u00E1t", exitAndOpen), new Command("", exitAndOpen), new Command("Kh\u00F4ng", new OpenUrlAction(this, url)));
        } else {
            if (mode == 1) {
                try {
                    GameMidlet.midlet.platformRequest(url);
                    // The midlet ends only if platformRequest did not throw; otherwise the error
                    // is printed and the app keeps running.
                    GameMidlet.midlet.notifyDestroyed();
                    return;
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
                return;
            }
            if (mode == 2) {
                try {
                    GameMidlet.midlet.platformRequest(url);
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
                // The dialog closes whether or not the request succeeded.
                Dialogs.dismiss();
                return;
            }
        }
    }
           static {
        CalraRel.classLoaded("ea");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ea");
    }
    public static void staticSuperCleaningRoutine() {
   }


    private final String url;
    private final byte mode;
}
