// SKELETON - to be replaced
package unnamed;

final class AddFriendAction implements Action { AddFriendAction(FriendListScreen s){} public final void execute(){} }
