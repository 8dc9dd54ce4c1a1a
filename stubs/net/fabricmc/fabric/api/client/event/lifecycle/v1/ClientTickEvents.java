// Stand-in for the loader API's client tick event. The host calls fire() once a tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event START_CLIENT_TICK = new Event();

	public interface StartTick {
		void onStartTick(class_310 client);
	}

	public static final class Event {
		private final List<StartTick> listeners = new ArrayList<>();

		public void register(StartTick listener) { listeners.add(listener); }

		/**
		 * The loader's Event has no fire(); the game calls its invoker.
		 */
		public void fire(class_310 client) { listeners.forEach(l -> l.onStartTick(client)); }
	}
}
