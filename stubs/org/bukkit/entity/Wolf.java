// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public class Wolf extends Entity {
	public boolean tamed;
	public Entity target;
	public Wolf(org.bukkit.Location location) { super(location); }
	/**
	 * Stores nothing here; Bukkit's records the wolf's owner.
	 */
	public void setOwner(Player owner) {}
	public void setCustomName(String name) { this.name = name; }
	public void setTamed(boolean tamed) { this.tamed = tamed; }
	public void setTarget(Entity target) { this.target = target; }
	public Entity getTarget() { return target; }
	public void addPotionEffect(PotionEffect effect) {}
	public void setRemoveWhenFarAway(boolean remove) {}
	public void setCustomNameVisible(boolean visible) {}
}
