/*
 * Lets a creature pick a player who is staring at it as its attack target. The first method scans
 * the world's players, skipping creative, spectator and out-of-range ones, and stores the first
 * one whose look direction points at the creature. The second method then targets that stored
 * player, so it relies on the first having returned true.
 */
package dorlatix.minecraft.aggressivechickens;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class AngryWhenBeingStaredByPlayerGoal extends Goal {
	/**
	 * The creature this goal may make hostile.
	 */
	private CreatureEntity creature;
	private double max_staring_distance;
	/**
	 * Set by the scan only when it finds a staring player, and read when the goal starts.
	 */
	private PlayerEntity player;

	public AngryWhenBeingStaredByPlayerGoal(CreatureEntity _creature, double _max_staring_distance) {
		creature = _creature;
		max_staring_distance = _max_staring_distance;
	}

	@Override
	public boolean func_75250_a() {
		// A creature that already holds a live target keeps it, so no new starer can replace it.
		LivingEntity current_attack_target = creature.func_70638_az();
		if(current_attack_target != null && current_attack_target.func_70089_S())
			return false;
		for(PlayerEntity e : creature.field_70170_p.func_217369_A()) {
			if(!e.func_70089_S())
				continue;
			if(e.field_71075_bZ.field_75102_a || e.func_175149_v()) {
				// Creative or spectator
				continue;
			}
			double distance_sq = e.func_70068_e(creature);
			double applied_max_staring_distance = max_staring_distance;
			// An invisible player is only noticed much closer. For example, with a range of 16 and
			// armor coverage 0.5 the range becomes 16 × 0.35 = 5.6; with no armor the 0.1 floor
			// gives 1.12.
			if(e.func_82150_aj()) {
				// The player is invisible; scale the range by armor coverage
				float armor_cover = e.func_213343_cS();
				if(armor_cover < 0.1F)
					armor_cover = 0.1F;
				applied_max_staring_distance *= armor_cover * 0.7F;
			}
			// Squared distances are compared, so no square root is needed.
			if(distance_sq > applied_max_staring_distance * applied_max_staring_distance)
				continue;
			if(!e.func_70685_l(creature))
				continue;
			Vector3d player_look = e.func_70676_i(1).func_72432_b();
			// If the player look in the direction of the chicken
			Vector3d diff_vec = creature.func_174824_e(1).func_178788_d(e.func_174824_e(1));
			// The look and direction vectors are both unit length, so their dot product is 1 when
			// the player looks straight at the creature. The threshold loosens as the pair gets
			// closer: 0.995 at distance 5, but 0.975 at distance 1.
			if(player_look.func_72430_b(diff_vec.func_72432_b()) > 1 - 0.025 / diff_vec.func_72433_c()) {
				player = e;
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_75249_e() {
		// The player may have died between the scan and the start of the goal.
		if(!player.func_70089_S())
			return;
		creature.func_70624_b(player);
	}
}
