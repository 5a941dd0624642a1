// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
	/**
	 * Only eight of Bukkit's codes exist here.
	 */
	DARK_GREEN, GOLD, GRAY, DARK_GRAY, BLUE, RED, BOLD, ITALIC;

	@Override
	public String toString(){
		return "§" + "26789clo".charAt(ordinal());
	}
}
