// Stand-in for the game's breedable animal; each kind, a subclass, eats its own food.
package net.minecraft;

public class class_1429 extends class_1297 {
	public final String food;
	public boolean baby, inLove;

	public class_1429(String food, class_243 pos) {
		this.food = food;
		this.pos = pos;
	}

	public boolean method_6109() { return baby; }

	public boolean method_6482() { return !inLove; }

	public boolean method_6481(class_1799 stack) { return food.equals(stack.item()); }
}
