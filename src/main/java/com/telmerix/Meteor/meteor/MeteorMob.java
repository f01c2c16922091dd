package com.telmerix.Meteor.meteor;

import org.bukkit.Location;
import org.bukkit.entity.SmallFireball;

public class MeteorMob {
	//the saved id
	int id;
	//the location
	Location spawnLocation;
	//the fireball acting as the meteor
	public SmallFireball meteor;



	public MeteorMob(int save, Location location) {
		//set id
		id = save;
		//set location
		spawnLocation = location;
		

	}
	
	
	
	//helper methods
	//get id
	public int getId() {
		return id;
	}
	

	//where the handler should spawn the meteor
	public Location getSpawn() {
		return spawnLocation;
	}
	//used by handler: reference
	public Location getLocation() {
		//self's location
		//return location
		return getMeteor().getLocation();
	}
	
		/**
		 * add changes the stored spawn location, so getSpawn afterwards returns the raised point.
		 * The direction keeps the location's facing scaled by 1.2 with Y forced to -1, so it
		 * always heads down.
		 */
		public void spawn() {
			//spawn 30 blocks above the spawn location
			meteor = spawnLocation.getWorld().spawn(spawnLocation.add(0, 30, 0), SmallFireball.class);
			//no incendiary
			meteor.setIsIncendiary(false);
			//movement logic
			meteor.setDirection(spawnLocation.getDirection().multiply(1.2).setY(-1));
	}
	
	//get method
	public SmallFireball getMeteor() {
			// This is null until spawn() runs, so getLocation, kill and isDone need spawn first.
			return meteor;
	}
	//kill method
	public void kill() {
		getMeteor().remove();
		
	}
	
	public boolean isDone() {
		//if dead or on ground
		if(getMeteor().isDead() || getMeteor().isOnGround()) {
			//return true, it's dead/on ground
			return true;
		}
		else {
			return false;
		}
	}
	
			
		
		
}
