// Stand-in for the client world: its entities and time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {
	public final List<class_1297> entities = new ArrayList<>();
	public long time;

	public long method_8510() { return time; }

	public <T extends class_1297> List<T> method_18023(class_5575<T> filter, class_238 box, Predicate<T> predicate) {
		return entities.stream().filter(filter.type()::isInstance).map(filter.type()::cast)
			.filter(e -> box.contains(e.pos) && predicate.test(e)).toList();
	}
}
