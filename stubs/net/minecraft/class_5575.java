// Stand-in for the game's entity type filter.
package net.minecraft;

public record class_5575<T>(Class<T> type) {
	public static <T> class_5575<T> method_31795(Class<T> type) { return new class_5575<>(type); }
}
