// Stand-in for Forge's EntityJoinWorldEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityJoinWorldEvent extends Event {
	private final Entity entity;

	/**
	 * Holds no world, unlike Forge's.
	 */
	public EntityJoinWorldEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
