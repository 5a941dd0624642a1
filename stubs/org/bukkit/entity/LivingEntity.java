// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.*;

public class LivingEntity{
	public Location location;
	public double health = 20, maxHealth = 20;
	public List<PotionEffect> effects = new ArrayList<>();
	public String customName;
	public EntityEquipment equipment = new EntityEquipment();
	public Player killer;

	public Location getLocation(){
		return new Location(location.world, location.x, location.y, location.z);
	}

	public World getWorld(){
		return location.world;
	}

	/**
	 * Stores the given object, so later edits to it move this entity; Bukkit copies the position
	 * instead.
	 */
	public void teleport(Location location){
		this.location = location;
	}

	public void addPotionEffect(PotionEffect effect){
		effects.add(effect);
		if(effect.type == PotionEffectType.HEALTH_BOOST){
			maxHealth += 4 * (effect.amplifier + 1);
		}
	}

	public void setHealth(double health){
		if(health < 0 || health > maxHealth){
			throw new IllegalArgumentException();
		}
		this.health = health;
	}

	public boolean isDead(){
		return health == 0;
	}

	public String getCustomName(){
		return customName;
	}

	public void setCustomName(String name){
		customName = name;
	}

	/**
	 * Empty here, whereas Bukkit stores the flag.
	 */
	public void setRemoveWhenFarAway(boolean remove){
	}

	public EntityEquipment getEquipment(){
		return equipment;
	}

	public Player getKiller(){
		return killer;
	}
}
