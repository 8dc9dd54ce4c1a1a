// Example host: does the loader's and the game's part on the stand-ins in stubs/. It starts the client
// entrypoint named in fabric.mod.json, puts a player holding the item named by the first argument
// (wheat when there is none) among cows and pigs, ticks 40 times and prints each packet sent.
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public class AutoBreedExample {
	static class Cow extends class_1429 { Cow(double x, double y, double z) { super("wheat", new class_243(x, y, z)); } }

	static class Pig extends class_1429 { Pig(double x, double y, double z) { super("carrot", new class_243(x, y, z)); } }

	public static void main(String[] args) throws Exception {
		String json = new String(AutoBreedExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Takes the first name in the "client" array. With no such key nothing matches, the whole
		// JSON is kept, and Class.forName fails on it.
		String entrypoint = json.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

		var client = new class_310();
		client.field_1724 = new class_746();
		client.field_1724.pos = new class_243(0, 64, 0);
		// The held item picks who eats: cows take wheat, pigs carrots.
		client.field_1724.mainHand = new class_1799(args.length > 0 ? args[0] : "wheat");
		client.field_1687 = new class_638();
		client.connection = new class_634();
		var baby = new Cow(-1, 64, 1);
		baby.baby = true;
		var inLove = new Pig(1, 64, -1);
		inLove.inLove = true;
		// In reach: the first three. Out: sideways, too high, a baby and one not ready to eat.
		client.field_1687.entities.addAll(List.of(new Cow(1, 64, 1), new Pig(-2, 64, -2), new Cow(3, 65, -3),
			new Cow(5, 64, 0), new Pig(0, 66, 0), baby, inLove));

		for (int tick = 1; tick <= 40; tick++) {
			// The time is set before the event fires, so the mod sees one more tick each time.
			client.field_1687.time = tick;
			ClientTickEvents.START_CLIENT_TICK.fire(client);
			for (var packet : client.connection.sent) {
				System.out.printf("tick %d: fed %s at %s with hand %s%n", tick,
					packet.entity().getClass().getSimpleName(), packet.entity().pos, packet.hand());
			}
			// Cleared after printing, so each packet is shown only at the tick it was sent.
			client.connection.sent.clear();
		}
	}
}
