/*
 * Gives each online player a tamed, named guardian wolf that follows them and comes back after
 * dying. A map from player to wolf and a list of online players, filled on join and emptied on
 * quit or kick, are the shared state. A repeating task walks that list, queues spawnWolf when a
 * wolf is missing or dead, and otherwise pulls the wolf toward its owner. Listeners cancel fall
 * and suffocation damage for tracked wolves and move the wolf along when its owner teleports.
 */
package ixveza.wolves;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class WolfGuardian extends JavaPlugin implements Listener {
	HashMap<Player, Wolf> wolves = new HashMap<Player, Wolf>();
	List<Player> onlinePlayers = new ArrayList<Player>();
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		 // Runs on the main thread with no initial delay, then every 3 ticks.
		 getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

			@Override
			public void run() {
				for (Player p: onlinePlayers){
					if (wolves.containsKey(p)){
						Wolf w = wolves.get(p);
						if (w.isDead()){
							spawnWolf(p);
						} else {
							Location wolfLoc = w.getLocation();
							Location plLoc = p.getLocation();
							// Location.distance throws when the two worlds differ, so a wolf in
							// another world is teleported to the owner and skipped for this run.
							if (wolfLoc.getWorld() != plLoc.getWorld()){
								w.teleport(plLoc);
								continue;
							}
							double dis = wolfLoc.distance(plLoc);
							// The leash is 8 blocks; a target within 20 blocks of the owner widens
							// it to 12, and a farther target is dropped.
							double maxDis = 8;
							if (w.getTarget() != null){
								Entity en = w.getTarget();
								if (en.getLocation().distance(plLoc) < 20){
									maxDis *= 1.5;
								} else {
									w.setTarget(null);
								}
							}
							boolean tooFar = dis > maxDis;
							if (tooFar){
								// Moves the wolf one block toward the owner per run, so a wolf 10
								// blocks away is pulled back over about three runs (9 ticks) to
								// within 8. wolfLoc.add changes wolfLoc itself, which becomes
								// nextLoc.
								Vector toPlDir = plLoc.clone().subtract(wolfLoc).toVector().normalize();
								Location nextLoc = wolfLoc.add(toPlDir);
								nextLoc.setDirection(nextLoc.getDirection().midpoint(toPlDir));
								w.teleport(nextLoc);
								// lift the wolf out of any solid block it was moved into
								while (!w.getLocation().add(0, 0.001, 0).getBlock().isPassable()){
									w.teleport(w.getLocation().add(0,0.1,0));
								}
							} else{
								if (wolfLoc.distance(plLoc) > 18){
									w.teleport(p.getLocation().subtract(p.getLocation().getDirection()));
								}
							}
						}
					} else {
						spawnWolf(p);
					}
				}

			}},0,3);
	}
	@Override
	public void onDisable() {
		// Removes every tracked wolf so none are left in the world when the plugin stops.
		for (Player p : onlinePlayers){
			playerLeft(p);
		}
	}

	public void playerLeft(Player p) {
		if (wolves.containsKey(p)) {
			Wolf w = wolves.get(p);
			w.remove();
			wolves.remove(p);
		}

	}

	public void spawnWolf(final Player p) {
		// Waits 100 ticks (about five seconds) before spawning.
		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

			@Override
			public void run() {
				// Each run without a live wolf queues another spawn, so only the first queued
				// task spawns one, and none once the player left.
				if (!onlinePlayers.contains(p) || wolves.containsKey(p) && !wolves.get(p).isDead()){
					return;
				}
				Wolf w = (Wolf) p.getWorld().spawnEntity(p.getLocation(), EntityType.WOLF);
				// Amplifier 1 means level II, and the maximum duration keeps the effect on for
				// good.
				w.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
				w.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 1));
				// Stops the server from despawning the wolf when no player is near.
				w.setRemoveWhenFarAway(false);
				w.setTamed(true);
				w.setOwner(p);
				w.setCustomName(p.getName() + "'s Wolf");
				w.setCustomNameVisible(true);
				wolves.put(p, w);
			}}, 100);
	}

	@EventHandler
	public void onDam(EntityDamageEvent e) {
		Entity en = e.getEntity();
		// Only wolves held in the map are protected; other wolves take damage as usual.
		if (en instanceof Wolf && wolves.values().contains(en)) {
			DamageCause cause = e.getCause();
			if (cause == DamageCause.SUFFOCATION || cause == DamageCause.FALL) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void Teleport(PlayerTeleportEvent e) {
		Player p = e.getPlayer();
		if (wolves.containsKey(p)){
			Wolf w = wolves.get(p);
			w.teleport(e.getTo());
		}	
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		onlinePlayers.add(p);

	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// Removes the wolf first, and dropping the player from the list then makes any queued
		// spawn task return without spawning.
		playerLeft(p);
		onlinePlayers.remove(p);

	}
	@EventHandler
	public void onKick(PlayerKickEvent e){
		Player p = e.getPlayer();
		playerLeft(p);
		onlinePlayers.remove(p);

	}
}
