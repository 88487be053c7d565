// Stand-in for the game's PrioritizedGoal.
package net.minecraft.entity.ai.goal;

/**
 * Unlike the game's, this does not extend Goal.
 */
public class PrioritizedGoal {
	public final int priority;
	private final Goal goal;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal func_220772_j() {
		return goal;
	}
}
