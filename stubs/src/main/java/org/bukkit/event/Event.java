//Bukkit stand-in: the base of the events, with their entity and cancelled flag
package org.bukkit.event;

import org.bukkit.entity.Entity;

public class Event {
	public Entity entity;
	public boolean cancelled;

	public Entity getEntity() {return entity;}
	public void setCancelled(boolean cancelled) {this.cancelled = cancelled;}
}
