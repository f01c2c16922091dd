//Bukkit stand-in: any entity, a monster when nothing more
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	public Location location;
	boolean dead;

	public Location getLocation() {return location.clone();}
	public void remove() {dead = true; location.getWorld().entities.remove(this);}
	public boolean isDead() {return dead;}
	//nothing falls: a tick lands it and removes it
	public boolean isOnGround() {return false;}
}
