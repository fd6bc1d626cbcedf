/*
 * Answers the selected inbox message: the first run asks for the text, the second (the input's
 * OK) sends it, if not empty, to the sender as a chat message.
 */
package unnamed;

import calrarel.CalraRel;

final class ReplyAction implements Action {

    private final MessageList list;
    private boolean asked;

    static {
        CalraRel.classLoaded("ReplyAction");
    }

    ReplyAction(MessageList list) {
        this.list = list;
    }

    public final void execute() {
        Message message = (Message) list.messages.elementAt(list.selected);
        if (asked) {
            String text = Dialogs.inputDialog.input.getText();
            if (text.length() > 0) {
                NetworkManager.getInstance().sendChat(message.fromId, text);
            }
        } else {
            asked = true;
            Dialogs.inputDialog.open("Tr\u1EA3 l\u1EDDi " + message.from + ":", this, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ReplyAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
