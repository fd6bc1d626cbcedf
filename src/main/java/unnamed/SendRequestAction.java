/*
 * Sends an SMS with the stored name and value through GameMidlet.sendSms, with SuccessAction and
 * FailAction as result callbacks, then closes the current dialog as soon as the call returns.
 */
package unnamed;

import calrarel.CalraRel;

final class SendRequestAction implements Action {

    private final String name;
    private final String value;

    static {
        CalraRel.classLoaded("ca");
    }

    SendRequestAction(SmsScreen host, String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final void execute() {
        GameMidlet.sendSms(name, value, new SuccessAction(this), new FailAction(this));
        Dialogs.dismiss();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ca");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
