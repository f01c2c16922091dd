package com.telmerix.Meteor;

import com.telmerix.Meteor.meteor.MeteorHandler;
import com.telmerix.Meteor.meteor.MeteorMob;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World.Environment;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers itself as a listener, replaces some overworld animal spawns with meteors and answers
 * the /meteor command.
 */
public class Meteor extends JavaPlugin implements Listener{
	
	//main
	//get list of all meteors
	public List<MeteorMob> all = MeteorHandler.getAll();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		
		System.out.println("Enabled: Meteor; made by ExampleDev!");
		System.out.println("Meteors will spawn randomly around the world.");
		System.out.println("They do not spawn in the nether or the end");
		System.out.println("Got another idea for a plugin I should make? pm me!");
		
		//initialise the meteor handler
		MeteorHandler.init(this);

	}

	//cmd event
	@EventHandler
	public void cmd(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();
		
		//strip the leading slash from the message
		String command = event.getMessage().substring(1);
		//if player has neither the permission nor op, get out
		if(!(player.hasPermission("meteor.use") || player.isOp())) {
			// Players without the permission or op get no cancellation, so their /meteor passes on
			// unhandled.
			return;
		}
		// Any command starting with meteor is cancelled here, even when no branch below answers
		// it.
		if(command.startsWith("meteor")) {
			//cancel action
			event.setCancelled(true);
			
			//if just /meteor, give them help
			if(command.equalsIgnoreCase("meteor")) {
				tell(player, "Need help? type /meteor help.");
				return;
			}
			//give help
			if(command.equalsIgnoreCase("meteor help")) {
				tell(player, "If you'd like to manually spawn a meteor, type /meteor spawn.");
				return;
			}
			if(command.equalsIgnoreCase("meteor spawn")) {
				//if can spawn here
				if(shouldSpawn(player.getLocation())) {
					// The meteor spawn point is 7 blocks above the player's feet.
					Location location = player.getLocation().add(0,7, 0);
					MeteorHandler.spawnNew(location);
					tell(player, "Spawned new meteor at: " + toReadable(location));
				}else {
					tell(player, "Sorry, you cannot spawn a meteor within 25 blocks of the world's spawn!");
				}
				return;
			}

		}
	}

	//converts a location to readable
		private String toReadable(Location location) {
			//format each coordinate with at most one decimal
			DecimalFormat df = new DecimalFormat("#.#");
			// Each coordinate rounds to one decimal, and whole numbers show no decimal: 12.34
			// prints as 12.3, 5.0 as 5.
			return df.format(location.getX()) + ", " + df.format(location.getY()) + ", " + df.format(location.getZ());
			
		}

	//method to make this easier for me to write; shortcut
	private void tell(Player player, String msg) {
		//magic color codes
		player.sendMessage("§c§l<§r§fMeteor§c§l>§r §f%s".replace("%s", msg));

	}
	

	
	//event fired when falling block hits ground
	@EventHandler
	public void fallingBlockHitsGround(EntityChangeBlockEvent event) {
		// Only tracked falling blocks are affected; removing them keeps the set from growing, and
		// cancelling stops the block being placed.
		if(event.getEntity() instanceof FallingBlock) {
			FallingBlock block = (FallingBlock) event.getEntity();
			//if block should be removed
			if(MeteorHandler.shouldRemove.contains(block)) {
				//release block because done
				MeteorHandler.shouldRemove.remove(block);
				
				//cancel so the block is not placed
				event.setCancelled(true);
			}
			
		}
	}
	
	
	//mob spawn event
	@EventHandler
	public void mobSpawns(CreatureSpawnEvent event) {
		//if should spawn, replace the mob with a meteor
		if(shouldSpawn(event.getLocation(), event.getEntity()) && event.getLocation().getWorld().getEnvironment() == Environment.NORMAL) {
			//cancel
			event.setCancelled(true);
			//spawn new meteor
			//just add 7 to y coordinate
			Location toSpawn = event.getLocation().add(0, 7, 0);
			//spawn this one
			MeteorHandler.spawnNew(toSpawn);
		}
	}
	//event fired when projectile hits entity/block
	@EventHandler
	public void projhit(ProjectileHitEvent event) {
		//only small fireballs can be meteors
		if(event.getEntity() instanceof SmallFireball) {
			//grab the fireball
			SmallFireball fball = (SmallFireball) event.getEntity();
			//if a meteor
			if(MeteorHandler.isMeteor(fball)) {
				//explode it
				MeteorHandler.explode(fball);
			}
		}
	}

	
	
	//works out if should spawn
	//asks location & entity being replaced
	public boolean shouldSpawn(Location location, Entity entity) {
		//only animals get replaced
		if(!(entity instanceof Animals)) {
			// Non-animal spawns are never replaced.
			return false;
		}
		//too close to the world spawn
		if(location.distance(location.getWorld().getSpawnLocation()) < 26) {
			return false;
		}
		//return boolean from calculation
		if(chance()) {
			// The random roll only happens for animals at least 26 blocks from the world spawn.
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Manual spawns skip the animal, environment and chance checks; only the spawn radius applies.
	 */
	public boolean shouldSpawn(Location location) {
		//safety distance block check
		if(location.distance(location.getWorld().getSpawnLocation()) < 26) {
			// Any point closer than 26 blocks is refused, e.g. one 25.5 blocks away.
			return false;
		}

			return true;
	}
	//bool chance
	protected boolean chance() {
		//1 in 51 chance to spawn if valid
		if(getRandom(0, 50) == 15) {
			// getRandom(0, 50) gives 1 to 50 with 1 twice as likely, so 15 comes up 1 time in 51.
			return true;
		}
		else {
			return false;
		}
		
	}

	//random number between low and up, inclusive
	protected int getRandom(int low, int up) {
		Random r = new Random();
		//get random number from 2 numbers
		int random = r.nextInt((up-low)+1)+low;
		//if 0, substitute with 1
		if(random==0) {
			// 0 becomes 1, so with low 0 the result is never 0 and 1 has double weight.
			random += 1;
		}
		return random;
	}
	
}
