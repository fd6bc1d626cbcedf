// SKELETON - to be replaced
package unnamed;

final class CloseEmoticonAction implements Action { CloseEmoticonAction(EmoticonPanel p){} public final void execute(){} }
