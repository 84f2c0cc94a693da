// Bukkit stand-in
package org.bukkit.entity;

public class Player extends Entity {
	/**
	 * Not added to its world's entities, unlike Bukkit players.
	 */
	public Player(String name, org.bukkit.Location location) { super(location); this.name = name; }
	public String getName() { return name; }
}
