// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class World{
	public List<LivingEntity> entities = new ArrayList<>();
	public List<ItemStack> drops = new ArrayList<>();

	public <T extends LivingEntity> T spawn(Location location, Class<T> type){
		try{
			T entity = type.getConstructor().newInstance();
			entity.location = location;
			entities.add(entity);
			return entity;
		}catch(ReflectiveOperationException e){
			throw new IllegalArgumentException(e);
		}
	}

	public void dropItem(Location location, ItemStack item){
		drops.add(item);
	}

	/**
	 * This does nothing here, whereas Bukkit plays the effect at the location.
	 */
	public void playEffect(Location location, Effect effect, int data){
	}
}
