// Stand-in for Bukkit's EntityTargetEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Unlike Bukkit's event, this one has no target reason.
 */
public class EntityTargetEvent{
	LivingEntity entity, target;
	public boolean cancelled;

	public EntityTargetEvent(LivingEntity entity, LivingEntity target){
		this.entity = entity;
		this.target = target;
	}

	public LivingEntity getEntity(){
		return entity;
	}

	public LivingEntity getTarget(){
		return target;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
