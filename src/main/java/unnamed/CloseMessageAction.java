// SKELETON - to be replaced
package unnamed;

final class CloseMessageAction implements Action { CloseMessageAction(MessageList l){} public final void execute(){} }
