// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server{
	public List<Player> players = new ArrayList<>();
	public List<BukkitRunnable> tasks = new ArrayList<>();
	public long tick;
	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public JavaPlugin enablePlugin() throws Exception{
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void broadcastMessage(String message){
		for(Player p : players){
			if(p.isOnline()){
				p.sendMessage(message);
			}
		}
	}

	/**
	 * This has no Bukkit counterpart: each call is one tick that runs the due tasks, and one-shot
	 * tasks are removed before they run.
	 */
	public void tick(){
		tick++;
		for(BukkitRunnable task : new ArrayList<>(tasks)){
			if(task.next == tick){
				if(task.period == 0){
					task.cancel();
				}
				task.next += task.period;
				task.run();
			}
		}
	}
}
