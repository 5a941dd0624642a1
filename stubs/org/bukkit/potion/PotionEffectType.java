// Stand-in for Bukkit's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType{
	BLINDNESS, WITHER, INVISIBILITY, SPEED, DAMAGE_RESISTANCE, INCREASE_DAMAGE, HEALTH_BOOST
}
