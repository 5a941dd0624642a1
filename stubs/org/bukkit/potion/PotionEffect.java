// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect{
	public PotionEffectType type;
	public int amplifier;

	/**
	 * The duration is dropped here, unlike in Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		this.type = type;
		this.amplifier = amplifier;
	}
}
