//Bukkit stand-in: a place in a world
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) {this.world = world; this.x = x; this.y = y; this.z = z;}
	public World getWorld() {return world;}
	public double getX() {return x;}
	public double getY() {return y;}
	public double getZ() {return z;}
	public Location add(double dx, double dy, double dz) {x += dx; y += dy; z += dz; return this;}
	/**
	 * Unlike Bukkit, which throws when the worlds differ, this ignores the world.
	 */
	public double distance(Location o) {return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));}
	//it has no facing: it looks south
	public Vector getDirection() {return new Vector(0, 0, 1);}
	public Location clone() {return new Location(world, x, y, z);}
	public String toString() {return x + ", " + y + ", " + z;}
}
