// Stand-in for Bukkit's EntityEquipment.
package org.bukkit.inventory;

/**
 * Unlike Bukkit, this has no getters.
 */
public class EntityEquipment{
	public ItemStack helmet, itemInHand;

	public void setHelmet(ItemStack item){
		helmet = item;
	}

	public void setItemInHand(ItemStack item){
		itemInHand = item;
	}
}
