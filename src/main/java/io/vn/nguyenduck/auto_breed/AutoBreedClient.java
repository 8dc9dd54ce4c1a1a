package io.vn.nguyenduck.auto_breed;

import io.vn.nguyenduck.auto_breed.scheduler.Ticker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered only on the client, so the ticker and feed queue never load on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class AutoBreedClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("AutoBreed");

	@Override
	public void onInitializeClient() {
		// One Ticker instance handles every tick; it keeps no state of its own, because the queue
		// and delay live in static fields of FeedQueue.
		// Using the start-of-tick hook means the feed queue drains before this tick's new entries
		// are gathered.
		ClientTickEvents.START_CLIENT_TICK.register(new Ticker());
	}
}
