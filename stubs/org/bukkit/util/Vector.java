// Bukkit stand-in
package org.bukkit.util;

public record Vector(double x, double y, double z) {
	/**
	 * Returns a new vector; Bukkit's normalize changes this one in place.
	 */
	public Vector normalize() {
		double length = Math.hypot(Math.hypot(x, y), z);
		return new Vector(x / length, y / length, z / length);
	}
	public Vector midpoint(Vector o) { return new Vector((x + o.x) / 2, (y + o.y) / 2, (z + o.z) / 2); }
}
