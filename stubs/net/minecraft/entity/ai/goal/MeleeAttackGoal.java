// Stand-in for the game's MeleeAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	public final double speed;

	/**
	 * Creature and memory flag are dropped; the game's goal keeps them.
	 */
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean use_long_memory) {
		this.speed = speed;
	}
}
