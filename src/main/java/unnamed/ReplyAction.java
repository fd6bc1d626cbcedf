// SKELETON - to be replaced
package unnamed;

final class ReplyAction implements Action { ReplyAction(MessageList l){} public final void execute(){} }
