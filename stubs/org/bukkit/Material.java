// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material{
	AIR, DEAD_BUSH, SKULL_ITEM, DIAMOND_SWORD
}
