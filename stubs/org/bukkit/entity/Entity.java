// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	public String name;
	Location location;
	boolean dead;
	public Entity(Location location) { this.location = location.clone(); }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public boolean isDead() { return dead; }
	public void remove() { dead = true; getWorld().entities.remove(this); }
	/**
	 * Returns nothing here, while Bukkit's teleport returns whether it succeeded.
	 */
	public void teleport(Location to) {
		if (to.getWorld() != getWorld() && getWorld().entities.remove(this))
			to.getWorld().entities.add(this);
		location = to.clone();
	}
}
