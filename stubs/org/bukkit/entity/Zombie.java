// Stand-in for Bukkit's Zombie.
package org.bukkit.entity;

public class Zombie extends LivingEntity{
	public LivingEntity target;

	public void setTarget(LivingEntity target){
		this.target = target;
	}
}
