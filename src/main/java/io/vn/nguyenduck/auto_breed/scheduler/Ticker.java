/*
 * Each client tick, lets FeedQueue send at most one queued packet, then gathers nearby class_1429
 * entities that pass the method_6109 and method_6482 filter and enqueues those for which
 * method_6481 accepts the item in hand field_5810.
 */
package io.vn.nguyenduck.auto_breed.scheduler;

import io.vn.nguyenduck.auto_breed.FeedQueue;
import io.vn.nguyenduck.auto_breed.utils.EntityUtils;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1429;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class Ticker implements ClientTickEvents.StartTick {

    @Override
    public void onStartTick(class_310 client) {
        // This runs before the null checks below, because FeedQueue.tick makes its own checks for
        // a missing player, level or connection.
        FeedQueue.tick(client, class_1268.field_5810);

        if (client.field_1687 == null) return;
        class_638 level = client.field_1687;
        if (client.field_1724 == null) return;
        class_746 player = client.field_1724;

        // The search uses range 3.5 around method_19538. The same animals are found again every
        // tick, and enqueue drops the repeats.
        HashMap<Class<class_1429>, List<class_1429>> animalsByClass = EntityUtils.getEntityMapByClass(
            level,
            class_1429.class,
            player.method_19538(),
            3.5,
            e -> !e.method_6109() && e.method_6482()
        );

        class_1799 item = player.method_5998(class_1268.field_5810);

        animalsByClass.forEach((animalClass, animals) -> {
            for (var entity : animals) {
                if(!entity.method_6481(item) ) return; 
                FeedQueue.enqueue(entity);
             }
        });
    }
}
