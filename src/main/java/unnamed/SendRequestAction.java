/*
 * Sends an SMS with the stored address and text through GameMidlet.sendSms, with SuccessAction and
 * FailAction as result callbacks, then closes the current dialog as soon as the call returns.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestAction implements Action {

    private final String address;
    private final String text;

    static {
        CalraRel.classLoaded("ca");
    }

    SendRequestAction(SmsScreen host, String address, String text) {
        this.address = address;
        this.text = text;
    }

    public final void execute() {
        GameMidlet.sendSms(address, text, new SuccessAction(this), new FailAction(this));
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ca");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
