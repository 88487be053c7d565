// Stand-in for the game's ChickenEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.world.World;

public class ChickenEntity extends CreatureEntity {
	public ChickenEntity(World world) {
		super(world, 0.6, EntityType.field_200795_i);
		// The game adds more goals, only on servers.
		field_70714_bg.func_75776_a(1, new PanicGoal());
		field_70714_bg.func_75776_a(3, new TemptGoal());
	}
}
