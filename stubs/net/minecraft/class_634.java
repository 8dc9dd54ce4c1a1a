// Stand-in for the connection to the server, which does not run here: it keeps the packets sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
	public final List<class_2824> sent = new ArrayList<>();

	public void method_2883(class_2824 packet) { sent.add(packet); }
}
