/*
 * Keeps a static registry of live meteors, spawning each with a rising id and dropping it either
 * when a task run every tick finds it done or when explode is called for its fireball. get matches
 * a fireball by identity against each meteor's getMeteor(). explode makes a power-4 explosion at
 * the meteor, spawns three netherrack falling blocks and records them in shouldRemove, then kills
 * and deregisters the meteor. Done meteors are only cleaned up once init has scheduled that task.
 */
package com.telmerix.Meteor.meteor;

import com.telmerix.Meteor.Meteor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.SmallFireball;

public class MeteorHandler {
	//meteors still falling
	static List<MeteorMob> all = new ArrayList<>();
	//debris, not placed when it lands
	public static List<FallingBlock> shouldRemove = new ArrayList<>();
	static int nextId = 0;

	public static List<MeteorMob> getAll() {
		return all;
	}

	//every tick, drop the meteors that are done
	public static void init(Meteor plugin) {
		plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, () -> {
			// Iterates a copy so that removing from all inside the loop cannot throw
			// ConcurrentModificationException.
			for(MeteorMob meteor : new ArrayList<>(all)) {
				if(meteor.isDone()) {
					meteor.kill();
					all.remove(meteor);
				}
			}
		}, 1, 1);
	}

	public static void spawnNew(Location location) {
		MeteorMob meteor = new MeteorMob(nextId++, location);
		meteor.spawn();
		all.add(meteor);
	}

	//this fireball's meteor, or null
	static MeteorMob get(SmallFireball fball) {
		for(MeteorMob meteor : all) {
			if(meteor.getMeteor() == fball) {
				return meteor;
			}
		}
		return null;
	}

	public static boolean isMeteor(SmallFireball fball) {
		return get(fball) != null;
	}

	public static void explode(SmallFireball fball) {
		// Precondition: fball must belong to a meteor (see isMeteor); otherwise get gives null and
		// the next line throws NullPointerException.
		MeteorMob meteor = get(fball);
		Location location = meteor.getLocation();
		location.getWorld().createExplosion(location, 4F);
		//throw debris
		for(int i = 0; i < 3; i++) {
			shouldRemove.add(location.getWorld().spawnFallingBlock(location, Material.NETHERRACK, (byte) 0));
		}
		meteor.kill();
		all.remove(meteor);
	}
}
