// Stand-in for the game's box between two corners.
package net.minecraft;

public record class_238(class_243 a, class_243 b) {
	boolean contains(class_243 p) {
		// Both corners count here; the game's box leaves its upper faces out.
		return (p.x() - a.x()) * (p.x() - b.x()) <= 0 && (p.y() - a.y()) * (p.y() - b.y()) <= 0
			&& (p.z() - a.z()) * (p.z() - b.z()) <= 0;
	}
}
