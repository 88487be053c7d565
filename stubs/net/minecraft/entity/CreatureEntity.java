// Stand-in for the game's CreatureEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public class CreatureEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	private LivingEntity attack_target;

	public CreatureEntity(World world, double eye_height, EntityType<?> type) {
		super(world, eye_height, type);
	}

	public LivingEntity func_70638_az() {
		return attack_target;
	}

	/**
	 * Only stores the target; the game's setter also posts Forge's target-set event.
	 */
	public void func_70624_b(LivingEntity target) {
		attack_target = target;
	}
}
