// SKELETON - to be replaced
package unnamed;

final class OpenChatAction implements Action { OpenChatAction(FriendListScreen s){} public final void execute(){} }
