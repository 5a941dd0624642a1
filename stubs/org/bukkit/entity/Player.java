// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity{
	public String name;
	public List<String> permissions = new ArrayList<>(), messages = new ArrayList<>();
	public List<Sound> sounds = new ArrayList<>();
	public ItemStack itemInHand = new ItemStack(Material.AIR);
	public boolean online = true;

	public Player(String name, Location location){
		this.name = name;
		this.location = location;
	}

	public String getName(){
		return name;
	}

	/**
	 * Only the explicit list counts here, whereas Bukkit also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		messages.add(message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		sounds.add(sound);
	}

	public ItemStack getItemInHand(){
		return itemInHand;
	}

	public void setItemInHand(ItemStack item){
		itemInHand = item == null ? new ItemStack(Material.AIR) : item;
	}

	public boolean isOnline(){
		return online;
	}
}
