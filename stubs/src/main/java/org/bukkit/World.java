//Bukkit stand-in: a world that keeps and shows what spawns in it
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	public List<Entity> entities = new ArrayList<>();
	public enum Environment {NORMAL, NETHER}
	Environment environment;

	World(Environment environment) {this.environment = environment;}
	public Environment getEnvironment() {return environment;}
	public Location getSpawnLocation() {return new Location(this, 0, 64, 0);}
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			entity.location = location.clone();
			entities.add(entity);
			System.out.println("spawned " + type.getSimpleName() + " at " + location);
			return entity;
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Material and data are ignored here; in Bukkit the block takes that material.
	 */
	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {return spawn(location, FallingBlock.class);}
	public void createExplosion(Location location, float power) {System.out.println("explosion at " + location + ", power " + power);}
}
