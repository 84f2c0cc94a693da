// Bukkit stand-in
package org.bukkit;

import java.util.List;
import org.bukkit.util.Vector;

public class Location {
	World world;
	public double x, y, z;
	Vector direction = new Vector(0, 0, 1);
	public Location(World world, double x, double y, double z) { this.world = world; add(x, y, z); }
	public World getWorld() { return world; }
	public double distance(Location o) {
		if (o.world != world) throw new IllegalArgumentException();
		return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z);
	}
	public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
	public Location add(Vector v) { return add(v.x(), v.y(), v.z()); }
	public Location subtract(Vector v) { return add(-v.x(), -v.y(), -v.z()); }
	/**
	 * Unlike Bukkit, which throws IllegalArgumentException for locations in different worlds, this
	 * stub subtracts without checking worlds.
	 */
	public Location subtract(Location o) { return add(-o.x, -o.y, -o.z); }
	public Vector toVector() { return new Vector(x, y, z); }
	public Vector getDirection() { return direction; }
	public Location setDirection(Vector direction) { this.direction = direction; return this; }
	public Location clone() { return new Location(world, x, y, z).setDirection(direction); }
	public World.Block getBlock() {
		return new World.Block(!world.solid.contains(List.of(Math.floor(x), Math.floor(y), Math.floor(z))));
	}
}
