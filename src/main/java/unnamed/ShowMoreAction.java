// SKELETON - to be replaced
package unnamed;

final class ShowMoreAction implements Action { ShowMoreAction(FriendListScreen s){} public final void execute(){} }
