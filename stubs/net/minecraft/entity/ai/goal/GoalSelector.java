// Stand-in for the game's GoalSelector.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
	private final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		field_220892_d.add(new PrioritizedGoal(priority, goal));
	}

	public void func_85156_a(Goal goal) {
		field_220892_d.removeIf(e -> e.func_220772_j() == goal);
	}

	/**
	 * Only starts goals; the game also runs and stops them.
	 */
	public void func_75774_a() {
		for(PrioritizedGoal e : field_220892_d)
			if(e.func_220772_j().func_75250_a())
				e.func_220772_j().func_75249_e();
	}

	public Set<PrioritizedGoal> goals() {
		return field_220892_d;
	}
}
