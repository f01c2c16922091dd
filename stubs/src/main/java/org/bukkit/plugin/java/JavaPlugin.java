//Bukkit stand-in: a plug-in, handed its server by Server.main
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin {
	public Server server;

	public Server getServer() {return server;}
	public void onEnable() {}
}
