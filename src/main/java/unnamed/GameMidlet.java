/*
 * The MIDlet. Its first start creates the canvas (Dialogs), builds the trigonometry tables and
 * shows the Menu; a start in a VM where it already ran first cleans and re-initialises every
 * loaded class through CalraRel.restart. The server address comes from the system properties
 * game.host and game.port.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

public final class GameMidlet extends MIDlet {

    public static GameMidlet midlet;

    public static String host;

    public static int port;

    public static Player player;

    public static NetworkClient session;

    static {
        CalraRel.classLoaded("GameMidlet");
        host = System.getProperty("game.host", "localhost");
        port = Integer.parseInt(System.getProperty("game.port", "8600"));
    }

    public GameMidlet() {
        if (midlet != null) {
            CalraRel.restart();
        }
        midlet = this;
    }

    protected void startApp() {
        if (Dialogs.instance == null) {
            Dialogs canvas = new Dialogs();
            MathUtil.loadImages();
            Display.getDisplay(this).setCurrent(canvas);
            new Menu().show();
            canvas.start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Dialogs.running = false;
        NetworkClient.getInstance().disconnect();
    }

    // Hands the text to the device on a thread of its own and returns at once; onSuccess runs
    // when the device took it and onFail when it threw.
    public static void sendSms(final String address, final String text, final Action onSuccess, final Action onFail) {
        new Thread() {
            public void run() {
                Action result = onSuccess;
                try {
                    midlet.platformRequest("sms:" + address + "?body=" + text);
                } catch (Exception e) {
                    result = onFail;
                }
                synchronized (Dialogs.class) {
                    if (result != null) {
                        result.execute();
                    }
                }
            }
        }.start();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameMidlet");
        host = System.getProperty("game.host", "localhost");
        port = Integer.parseInt(System.getProperty("game.port", "8600"));
    }

    public static void staticSuperCleaningRoutine() {
        midlet = null;
        host = null;
        player = null;
        session = null;
    }
}
