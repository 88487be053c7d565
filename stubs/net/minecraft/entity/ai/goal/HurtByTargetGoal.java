// Stand-in for the game's HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public boolean alerts_others;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... exclude_types) {
	}

	/**
	 * Types ignored; only sets the flag.
	 */
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcement_types) {
		alerts_others = true;
		return this;
	}
}
