// SKELETON - to be replaced
package unnamed;

final class InviteAction implements Action { InviteAction(FriendListScreen s){} public final void execute(){} }
