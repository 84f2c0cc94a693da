// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public Set<List<Double>> solid = new HashSet<>();
	/**
	 * Always makes a Wolf, whatever the type, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		var wolf = new Wolf(location);
		entities.add(wolf);
		return wolf;
	}
	public record Block(boolean isPassable) {}
}
