// Stand-in for the game's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	public final boolean field_72995_K;
	private final List<Entity> entities = new ArrayList<>();

	public World(boolean is_client) {
		field_72995_K = is_client;
	}

	/**
	 * Join events cannot cancel the addition here, unlike the game.
	 */
	public void func_217376_c(Entity entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity));
		entities.add(entity);
	}

	public List<PlayerEntity> func_217369_A() {
		return func_217357_a(PlayerEntity.class, null);
	}

	public <T extends Entity> List<T> func_217357_a(Class<T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for(Entity e : entities)
			if(type.isInstance(e) && (box == null || box.contains(e.position)))
				found.add(type.cast(e));
		return found;
	}
}
