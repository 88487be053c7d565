// Stand-in for the game's TemptGoal.
package net.minecraft.entity.ai.goal;

public class TemptGoal extends Goal {
}
