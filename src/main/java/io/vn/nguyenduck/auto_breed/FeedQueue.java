/*
 * Keeps one shared static queue of class_1429 entities and, on each tick call, polls at most one
 * and sends the packet built by class_2824.method_34207 for it, spacing successful sends 8 to 10
 * game ticks apart. Ticker fills it through enqueue and drains it by calling tick every client
 * tick.
 */
package io.vn.nguyenduck.auto_breed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1429;
import net.minecraft.class_2824;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class FeedQueue {

    private static final Queue<class_1429> feedQueue = new ArrayDeque<>();

    private static final Random random = new Random();

    private static int lastFeedTick = 0;
    private static int nextDelayTicks = 8; 

    public static void enqueue(class_1429 animal) {
        // An entity already in the queue (by equals) is not added again, so finding the same
        // animal every tick does not grow the queue.
        if (!feedQueue.contains(animal)) feedQueue.offer(animal);
    }

    public static void tick(class_310 client, class_1268 hand) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_634 connection = client.method_1562();
        if (connection == null) return;

        // Times above Integer.MAX_VALUE keep only their low 31 bits, so 2^31 + 5 becomes 5 and
        // gameTick is never negative.
        int gameTick = client.field_1687.method_8510() > Integer.MAX_VALUE
            ? (int) (client.field_1687.method_8510() & Integer.MAX_VALUE)
            : (int) client.field_1687.method_8510();

        // At least nextDelayTicks ticks must pass between two sends, unless game time went back
        // (another world). Only a successful send moves lastFeedTick.
        if (gameTick >= lastFeedTick && gameTick - lastFeedTick < nextDelayTicks) return;

        // The entry is removed even when it is not alive, so a dead one is dropped without a send
        // and the next entry is tried on the following tick.
        class_1429 target = feedQueue.poll();
        if (target != null && target.method_5805()) {
            connection.method_2883(class_2824.method_34207(target, false, hand));
            
            lastFeedTick = gameTick;
            nextDelayTicks = 8 + random.nextInt(3); 
        }
    }
}
