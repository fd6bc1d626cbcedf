/*
 * Sends the SMS an inbox message offers: from index its text reads sms://<number>?body=<text>
 * (or sms://<number> <text>). Closes the confirm dialog, then hands the SMS to the device.
 */
package unnamed;

import calrarel.CalraRel;

final class SmsAction implements Action {

    private final String sms;

    static {
        CalraRel.classLoaded("SmsAction");
    }

    SmsAction(MessageList list, Message message, int index) {
        sms = message.text.substring(index + 6);
    }

    public final void execute() {
        int cut = sms.indexOf("?body=");
        int skip = 6;
        if (cut < 0) {
            cut = sms.indexOf(' ');
            skip = 1;
        }
        Dialogs.dismiss();
        GameMidlet.sendSms(cut < 0 ? sms : sms.substring(0, cut), cut < 0 ? "" : sms.substring(cut + skip), new SuccessAction(null), new FailAction(null));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SmsAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
