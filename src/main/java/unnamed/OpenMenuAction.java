// SKELETON - to be replaced
package unnamed;

final class OpenMenuAction implements Action { OpenMenuAction(FriendListScreen s){} public final void execute(){} }
