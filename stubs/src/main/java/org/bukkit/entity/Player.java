//Bukkit stand-in: an op has every permission, a player none
package org.bukkit.entity;

public class Player extends Entity {
	boolean op;

	public Player(boolean op) {this.op = op;}

	public boolean hasPermission(String permission) {return op;}
	public boolean isOp() {return op;}
	public void sendMessage(String message) {System.out.println("sent: " + message);}
}
