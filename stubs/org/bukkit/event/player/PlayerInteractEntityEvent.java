// Stand-in for Bukkit's PlayerInteractEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerInteractEntityEvent{
	Player player;
	/**
	 * Bukkit types this as Entity, not LivingEntity.
	 */
	LivingEntity rightClicked;

	public PlayerInteractEntityEvent(Player player, LivingEntity rightClicked){
		this.player = player;
		this.rightClicked = rightClicked;
	}

	public Player getPlayer(){
		return player;
	}

	public LivingEntity getRightClicked(){
		return rightClicked;
	}
}
