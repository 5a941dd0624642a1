// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * This is a class with public fields here; Bukkit's ItemMeta is an interface.
 */
public class ItemMeta{
	public String displayName, owner;
	public List<String> lore;

	public void setDisplayName(String name){
		displayName = name;
	}

	public void setLore(List<String> lore){
		this.lore = lore;
	}

	@Override
	public boolean equals(Object o){
		ItemMeta meta = (ItemMeta) o;
		return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore) && Objects.equals(owner, meta.owner);
	}
}
