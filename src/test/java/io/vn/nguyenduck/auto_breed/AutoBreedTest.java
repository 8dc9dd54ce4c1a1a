/*
 * These tests drive the mod through the stub tick event with a fake client: a player at (0, 64, 0)
 * holding wheat, a world whose entity list each test fills, and a connection that records packets
 * instead of sending them. Each tick raises the world time and fires the event, and the assertions
 * check which animals get an interaction packet and when.
 */
package io.vn.nguyenduck.auto_breed;

import static org.junit.jupiter.api.Assertions.*;

import io.vn.nguyenduck.auto_breed.utils.EntityUtils;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

import org.junit.jupiter.api.*;

// The mod starts once, as its state is static; each test ends with the queue drained.
class AutoBreedTest {
	static class Cow extends class_1429 { Cow(double x, double y, double z) { super("wheat", new class_243(x, y, z)); } }

	/**
	 * Static so world time keeps rising from one test instance to the next, matching the mod's
	 * state, which also outlives each test.
	 */
	static long time = 100;
	final class_310 client = new class_310();
	final class_638 world = new class_638();
	final class_634 connection = new class_634();

	{
		client.field_1724 = new class_746();
		client.field_1724.pos = new class_243(0, 64, 0);
		client.field_1724.mainHand = new class_1799("wheat");
		client.field_1687 = world;
		client.connection = connection;
	}

	@BeforeAll
	static void start() { new AutoBreedClient().onInitializeClient(); }

	Cow cow(double x, double y, double z) {
		var cow = new Cow(x, y, z);
		world.entities.add(cow);
		return cow;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.time = ++time;
			ClientTickEvents.START_CLIENT_TICK.fire(client);
		}
	}

	/**
	 * Packet equality compares the entity by identity, since the stub entity does not override
	 * equals.
	 */
	static class_2824 fed(class_1429 animal) { return new class_2824(animal, false, class_1268.field_5810); }

	@AfterEach
	void drain() {
		// Marking every entity dead before the 20 drain ticks lets the mod drop whatever it still
		// has queued, so nothing from this test is fed in the next.
		world.entities.forEach(e -> e.alive = false);
		world.entities.clear();
		tick(20);
	}

	@Test
	void startedModFeedsOnTick() {
		var cow = cow(1, 64, 1);
		tick(2);
		assertEquals(List.of(fed(cow)), connection.sent);
	}

	@Test
	void findsOnlyReadyAdultsInReachThatEatTheHeldItem() {
		world.entities.add(new class_1429("carrot", new class_243(0, 64, 1)));
		cow(3.6, 64, 0);
		cow(0, 65.8, 0);
		cow(0, 62.2, 0);
		cow(1, 64, 1).baby = true;
		cow(-1, 64, 1).inLove = true;
		// The edge cow sits at (3.5, 64, -3.5), about 4.95 blocks away, yet is fed, so the reach
		// is a box rather than a sphere.
		var edge = cow(3.5, 64, -3.5);
		var top = cow(0, 65.75, 0);
		// The keys are runtime classes, so the carrot eater and the cows fall under separate keys.
		assertEquals(Set.of(Cow.class, class_1429.class),
			EntityUtils.getEntityMapByClass(world, class_1429.class, client.field_1724.pos, 3.5, e -> true).keySet());
		tick(40);
		assertEquals(Set.of(fed(edge), fed(top)), Set.copyOf(connection.sent));
	}

	@Test
	void queuesAnAnimalOnceWhileItWaits() {
		var cow = cow(1, 64, 0);
		tick(5);
		cow.inLove = true;
		tick(40);
		// Over 45 ticks the one cow is sent exactly twice.
		assertEquals(List.of(fed(cow), fed(cow)), connection.sent);
	}

	@Test
	void sendsOneAtATimeEightToTenTicksApart() {
		cow(1, 64, 0);
		cow(-1, 64, 0);
		long last = 0;
		for (int i = 0; i < 200; i++) {
			tick(1);
			assertTrue(connection.sent.size() <= 1);
			if (connection.sent.isEmpty()) continue;
			// The check on last == 0 lets the first send through, since there is no earlier send
			// to measure the gap from.
			assertTrue(last == 0 || time - last >= 8 && time - last <= 10);
			last = time;
			connection.sent.clear();
		}
		// Setting time back below the last send must not stall sending, as the very next tick
		// still sends.
		time = 0;
		tick(1);
		assertFalse(connection.sent.isEmpty());
	}

	@Test
	void dropsDeadAnimalWithoutUsingTheWait() {
		var dead = cow(1, 64, 0);
		var next = cow(-1, 64, 0);
		tick(1);
		dead.alive = false;
		tick(2);
		// Only the second cow is sent within these three ticks, so the dead one took up no wait.
		assertEquals(List.of(fed(next)), connection.sent);
	}

	@Test
	void sendsAndLosesNothingWithoutPlayerWorldOrConnection() {
		var cow = cow(1, 64, 0);
		tick(1);
		// Being in love rules out finding it afresh, so the final packet shows the entry queued at
		// the first tick survived the three ticks without a player, world or connection.
		cow.inLove = true;
		var player = client.field_1724;
		client.field_1724 = null;
		tick(1);
		client.field_1724 = player;
		client.field_1687 = null;
		tick(1);
		client.field_1687 = world;
		client.connection = null;
		tick(1);
		client.connection = connection;
		assertTrue(connection.sent.isEmpty());
		tick(1);
		assertEquals(List.of(fed(cow)), connection.sent);
	}
}
