// Stand-in for the game client: player, world and connection, each may be null.
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_638 field_1687;
	public class_634 connection;

	public class_634 method_1562() { return connection; }
}
