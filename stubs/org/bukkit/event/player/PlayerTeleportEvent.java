// Bukkit stand-in
package org.bukkit.event.player;

/**
 * No from location, cause or cancelling, unlike Bukkit's.
 */
public record PlayerTeleportEvent(org.bukkit.entity.Player getPlayer, org.bukkit.Location getTo) {}
