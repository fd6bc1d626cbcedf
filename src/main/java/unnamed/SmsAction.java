// SKELETON - to be replaced
package unnamed;

final class SmsAction implements Action { SmsAction(MessageList l, Message m, int i){} public final void execute(){} }
