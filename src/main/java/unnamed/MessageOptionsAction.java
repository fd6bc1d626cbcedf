/*
 * Opens the selected message according to its content: a link, an SMS target, or plain text with
 * reply and close commands.
 */
package unnamed;

import calrarel.CalraRel;

final class MessageOptionsAction implements Action {
    private MessageList list;

    static {
        CalraRel.classLoaded("fh");
    }

    MessageOptionsAction(MessageList list) {
        this.list = list;
    }

    public final void execute() {
        // Nothing happens when the selection is out of range, including an empty list.
        if (list.selected >= 0 && list.selected < list.messages.size()) {
            Message message = (Message)list.messages.elementAt(list.selected);
            int index;
            // An http link is checked first, so a message containing both kinds is treated as a
            // link; the confirm shows the text before the link and opens the rest.
            if ((index = message.text.indexOf("http://")) != -1) {
                String url = message.text.substring(index);
                Dialogs.showConfirm(message.text.substring(0, index), new OpenUrlAction(null, url));
            } else if ((index = message.text.indexOf("sms://")) != -1) {
                Dialogs.showConfirm("bạn có muốn nhắn tin này không ?", new SmsAction(list, message, index));
            } else {
                // One ReplyAction backs both the left and center commands.
                ReplyAction reply = new ReplyAction(list);
                Dialogs.dialog.show(message.text, new Command("Trả lời", reply), new Command("", reply), new Command("Đóng", new CloseMessageAction(list)));
                Dialogs.currentDialog = Dialogs.dialog;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("fh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
