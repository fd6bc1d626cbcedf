// SKELETON - to be replaced
package unnamed;

final class TransferRequest implements Action { TransferRequest(ActionService a, Friend f){} public final void execute(){} }
