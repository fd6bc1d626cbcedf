// SKELETON - to be replaced
package unnamed;

final class UpdateListAction implements Action { UpdateListAction(FriendListScreen s){} public final void execute(){} }
