//Bukkit stand-in: a server, its own plug-in manager and scheduler; main starts the plug-in
//that plugin.yml names and fires what each line of standard input says (see README.md)
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();

	public Server getPluginManager() {return this;}
	public Server getScheduler() {return this;}
	public void registerEvents(Listener listener, JavaPlugin plugin) {listeners.add(listener);}
	/**
	 * Delay and period are ignored: each task runs once per tick line, unlike Bukkit, which waits
	 * delay ticks, then repeats every period.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {tasks.add(task); return tasks.size();}

	void fire(Event event, Entity entity) throws Exception {
		event.entity = entity;
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		if(event.cancelled) {
			System.out.println("cancelled " + event.getClass().getSimpleName());
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World(World.Environment.valueOf(args.length > 0 ? args[0] : "NORMAL"));
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] word = in.nextLine().split(" ", 5);
			if(word[0].equals("tick")) {
				//every fireball hits, every falling block lands, then each is gone
				for(Entity entity : new ArrayList<>(world.entities)) {
					server.fire(entity instanceof FallingBlock ? new EntityChangeBlockEvent() : new ProjectileHitEvent(), entity);
					entity.remove();
				}
				server.tasks.forEach(Runnable::run);
				continue;
			}
			//op or player X Y Z /command, or cow or zombie X Y Z
			Entity entity = word.length > 4 ? new Player(word[0].equals("op")) : word[0].equals("cow") ? new Animals() : new Entity();
			entity.location = new Location(world, Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3]));
			server.fire(word.length > 4 ? new PlayerCommandPreprocessEvent(word[4]) : new CreatureSpawnEvent(), entity);
		}
	}
}
