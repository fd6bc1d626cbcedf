// SKELETON - to be replaced
package unnamed;

final class SelectAction implements Action { SelectAction(EmoticonPanel p){} public final void execute(){} }
