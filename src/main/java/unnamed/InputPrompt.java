// SKELETON - to be replaced
package unnamed;

public final class InputPrompt { public TextInput input; public ChatScreen listener; public boolean visible; }
