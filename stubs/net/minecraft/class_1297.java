// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
	public class_243 pos;
	public boolean alive = true;

	public class_243 method_19538() { return pos; }

	public boolean method_5805() { return alive; }
}
