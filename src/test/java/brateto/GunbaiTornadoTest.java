/*
 * Checks the mod's item and tornado entity. launch() runs Knot.launch once for the class, since
 * registrations go into static registries that every test reads, and looks the item up by
 * GunbaiTornado.itemId. Each test gets a fresh server world whose first entity is a player
 * carrying the item's default stack. Tests advance time with world.tick() or world.time, then
 * check health, entities and the sound and particle log in world.effects.
 */
package brateto;

import static org.junit.jupiter.api.Assertions.*;

import brateto.entity.GunbaiTornadoEntity;

import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class GunbaiTornadoTest {
	static class_1792 item;
	class_3218 world = new class_3218();
	class_1657 player = player(world);

	@BeforeAll
	static void launch() throws Exception {
		Knot.launch(true);
		item = class_7923.field_41178.entries.get(GunbaiTornado.itemId);
	}

	static class_1657 player(class_1937 world) { class_1657 player = new class_1657(world, item.method_7854()); world.method_8649(player); return player; }

	static class_1269 use(class_1657 player) { return item.method_7836(player.method_37908(), player, class_1268.field_5808); }

	class_1309 mob(double x, double z) { class_1309 mob = new class_1309(null, world); mob.method_5814(x, 0, z); world.method_8649(mob); return mob; }

	@Test
	void startRegistersSwordAndTornadoAndFillsCombatTab() {
		assertEquals(List.of(class_9886.field_52590, 8f, -2.8f), item.settings.sword);
		assertEquals(1, item.settings.maxCount);
		assertInstanceOf(GunbaiTornadoEntity.class, class_7923.field_41177.entries.get(GunbaiTornado.itemId).create(world));
		assertEquals(List.of(item), ItemGroupEvents.ENTRIES.get(class_7706.field_40202));
	}

	@Test
	void clientStartRegistersRenderer() {
		assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(GunbaiTornado.GunbaiTornado_ENTITY_TYPE).create(null));
	}

	@Test
	void defaultStackHasGlint() {
		assertTrue(item.method_7886(item.method_7854()));
	}

	@Test
	void useThrowsTornadoAlongLookOnServerOnly() {
		player.yaw = 90;
		assertEquals(class_1269.field_5812, use(player));
		// Index 1, as the player was spawned first. The expected y is 0.1 below the eye height
		// 1.62, and yaw 90 faces negative x.
		GunbaiTornadoEntity tornado = (GunbaiTornadoEntity) world.entities.get(1);
		assertSame(player, tornado.method_24921());
		assertEquals(1.52, tornado.y, 1e-9);
		assertEquals(-2, tornado.vx, 1e-9);
		assertEquals(1, player.method_5998(class_1268.field_5808).damage);
		assertEquals(List.of(class_3417.field_14550), world.effects);
		// On a client world use succeeds and logs one sound per use, two in all, but adds no
		// tornado.
		class_1657 client = player(new class_1937(true));
		use(client);
		assertEquals(class_1269.field_5812, use(client));
		assertEquals(List.of(client), client.method_37908().entities);
		assertEquals(2, client.method_37908().effects.size());
	}

	@Test
	void cooldownLasts300TicksPerPlayer() {
		use(player);
		world.time = 299;
		// At 299 ticks the 300-tick cooldown has not run out, so use fails and only the player and
		// the first tornado remain.
		assertEquals(class_1269.field_5814, use(player));
		assertEquals(2, world.entities.size());
		assertEquals(class_1269.field_5812, use(player(world)));
		world.time = 300;
		assertEquals(class_1269.field_5812, use(player));
		world.time = 0;
		assertEquals(class_1269.field_5812, use(player));
	}

	@Test
	void auraHurtsAndPullsWithin3BlocksButNotOwnerFor200Ticks() {
		GunbaiTornadoEntity tornado = new GunbaiTornadoEntity(world, player);
		world.method_8649(tornado);
		// near is 2 blocks from the origin where the player stands; far is about 3.54, past the
		// 3-block radius.
		class_1309 near = mob(2, 0), far = mob(2.5, 2.5);
		world.tick();
		assertEquals(14, near.health);
		assertTrue(near.vx < 0 && near.field_6007);
		assertEquals(20, far.health);
		assertEquals(20, player.health);
		assertEquals(20, world.effects.size());
		// With the first tick this makes 199 and the tornado remains; tick 200 removes it.
		for (int i = 1; i < 199; i++) world.tick();
		assertTrue(world.entities.contains(tornado));
		world.tick();
		assertFalse(world.entities.contains(tornado));
	}

	@Test
	void hitOnMobDeals9AndOnGroundHurtsNobodyBothExplode() {
		class_1309 target = mob(0, 2);
		use(player);
		world.tick();
		// Expects 5: 9 from the hit plus the 6 the aura test also takes.
		assertEquals(20 - 9 - 6, target.health);
		assertExplosion(world);
		class_3218 ground = new class_3218();
		class_1657 looksDown = player(ground);
		looksDown.pitch = 90;
		use(looksDown);
		ground.tick();
		assertExplosion(ground);
		assertEquals(20, looksDown.health);
	}

	static void assertExplosion(class_1937 world) { assertEquals(List.of(1, 20), List.of(Collections.frequency(world.effects, class_3417.field_15152), Collections.frequency(world.effects, class_2398.field_11236))); }
}
