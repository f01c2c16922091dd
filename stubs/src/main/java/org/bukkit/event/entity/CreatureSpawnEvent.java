//Bukkit stand-in
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	public Location getLocation() {return entity.getLocation();}
}
