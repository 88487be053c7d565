// Stand-in for the game's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public boolean spectator;

	public PlayerEntity(World world) {
		super(world, 1.62, new EntityType<>());
	}

	/**
	 * The game derives this from game mode, not a flag.
	 */
	public boolean func_175149_v() {
		return spectator;
	}

	public static class PlayerAbilities {
		public boolean field_75102_a;
	}
}
