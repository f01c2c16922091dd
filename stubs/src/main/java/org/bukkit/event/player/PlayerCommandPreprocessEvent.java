//Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerCommandPreprocessEvent extends Event {
	String message;

	public PlayerCommandPreprocessEvent(String message) {this.message = message;}

	public Player getPlayer() {return (Player) entity;}
	public String getMessage() {return message;}
}
