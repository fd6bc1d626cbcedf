// SKELETON - to be replaced
package unnamed;

final class DeleteFriendAction implements Action { DeleteFriendAction(FriendListScreen s){} public final void execute(){} }
