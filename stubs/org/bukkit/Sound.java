// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound{
	CLICK, ENDERDRAGON_GROWL, ZOMBIE_INFECT, AMBIENCE_THUNDER
}
