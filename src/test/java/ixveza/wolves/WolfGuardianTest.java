/*
 * JUnit tests that drive WolfGuardian only through Server events and ticks, and judge it by the
 * world's entities and the wolf's state. The @Before fixture enables the plugin, sends Alice's
 * join, advances 101 ticks and takes the first world entity as her wolf, so every test starts with
 * that wolf already spawned.
 */
package ixveza.wolves;

import static org.junit.Assert.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.*;

public class WolfGuardianTest {
	Server server = new Server();
	World world = new World();
	WolfGuardian plugin = new WolfGuardian();
	Player alice = new Player("Alice", new Location(world, 0, 64, 0));
	Wolf wolf;

	@Before
	public void start() {
		server.enablePlugin(plugin);
		server.callEvent(new PlayerJoinEvent(alice));
		server.tick(101);
		// Players are never listed in world.entities, so index 0 is the spawned wolf.
		wolf = (Wolf) world.entities.get(0);
	}

	@Test
	public void join() {
		assertTrue(wolf.tamed);
		assertEquals("Alice's Wolf", wolf.name);
	}

	@Test
	public void follow() {
		alice.teleport(new Location(world, 0, 64, 20));
		world.solid.add(List.of(0.0, 64.0, 1.0));
		server.tick(3);
		assertEquals(65, wolf.getLocation().y, 0.1);
		// A fresh World puts Alice in another world; three ticks later the wolf must be in that
		// same world.
		alice.teleport(new Location(new World(), 0, 64, 0));
		server.tick(3);
		assertSame(alice.getWorld(), wolf.getWorld());
	}

	@Test
	public void respawn() {
		server.tick(100);
		wolf.remove();
		server.tick(104);
		assertEquals(1, world.entities.size());
	}

	@Test
	public void teleport() {
		server.callEvent(new PlayerTeleportEvent(alice, new Location(world, 50, 64, 0)));
		assertEquals(50, wolf.getLocation().x, 0);
	}

	@Test
	public void protect() {
		var fall = new EntityDamageEvent(wolf, EntityDamageEvent.DamageCause.FALL);
		server.callEvent(fall);
		assertTrue(fall.cancelled);
	}

	@Test
	public void leave() {
		server.callEvent(new PlayerKickEvent(alice));
		server.tick(100);
		assertTrue(world.entities.isEmpty());
	}

	@Test
	public void disable() {
		plugin.onDisable();
		assertTrue(world.entities.isEmpty());
	}
}
