// Bukkit stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
	Entity entity;
	DamageCause cause;
	public boolean cancelled;
	public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
	/**
	 * Only two causes here; Bukkit defines many more.
	 */
	public enum DamageCause { FALL, SUFFOCATION }
}
