// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{
	public long next, period;

	public void runTaskLater(JavaPlugin plugin, long delay){
		runTaskTimer(plugin, delay, 0);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period){
		if(plugin == null){
			throw new IllegalArgumentException();
		}
		Server server = Bukkit.getServer();
		// A delay of 0 never fires here, whereas Bukkit runs such a task on the next tick.
		next = server.tick + delay;
		this.period = period;
		server.tasks.add(this);
	}

	public void cancel(){
		Bukkit.getServer().tasks.remove(this);
	}
}
