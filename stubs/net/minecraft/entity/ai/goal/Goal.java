// Stand-in for the game's Goal: the game's own goals never start.
package net.minecraft.entity.ai.goal;

public class Goal {
	public boolean func_75250_a() {
		return false;
	}

	public void func_75249_e() {
	}
}
