/*
 * Collects the entities of type T that pass a filter inside a box around a point, and groups them
 * into lists keyed by each entity's runtime class.
 */
package io.vn.nguyenduck.auto_breed.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_5575;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class EntityUtils {
  public static <T extends class_1297> HashMap<Class<T>, List<T>> getEntityMapByClass(
      class_638 level, Class<T> tClass, class_243 centerLocation, double range, Predicate<T> filter) {
    // The middle argument is range / 2, so with range 3.5 that axis uses 1.75 while the other two
    // use 3.5.
    var minCorner = centerLocation.method_1023(range, range / 2, range);
    var maxCorner = centerLocation.method_1031(range, range / 2, range);

    var box = new class_238(minCorner, maxCorner);

    var entitiesByClass = new HashMap<Class<T>, List<T>>();

    var entities = level.method_18023(class_5575.method_31795(tClass), box, filter);
    entities.forEach(e -> {
      // Keys come from getClass, so each subclass of T gets its own list instead of sharing one
      // under tClass. When nothing matches, the map is empty.
      Class<T> eClass = (Class<T>) e.getClass();
      entitiesByClass.computeIfAbsent(eClass, k -> new ArrayList<T>()).add(e);
    });

    return entitiesByClass;
  }
}
