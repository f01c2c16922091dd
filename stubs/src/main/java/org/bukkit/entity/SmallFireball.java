//Bukkit stand-in: it neither burns nor flies; a tick makes it hit
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class SmallFireball extends Entity {
	public void setIsIncendiary(boolean incendiary) {}
	public void setDirection(Vector direction) {}
}
