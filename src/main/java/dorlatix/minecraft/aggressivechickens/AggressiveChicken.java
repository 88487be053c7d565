/*
 * Lets an existing EntityChicken be driven through an EntityCreature: the wrapper copies two of
 * the chicken's fields and forwards target, navigation, random, look and distance queries to the
 * chicken, so callers of these methods act on the chicken's own state. Attack damage comes from a
 * chicken attribute or a fixed default.
 */
package dorlatix.minecraft.aggressivechickens;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.DamageSource;

class AggressiveChicken extends EntityCreature {
	private EntityChicken original_chicken;
	private float default_attack_damage;
	private boolean use_attack_damage_attribute;

	public AggressiveChicken(EntityChicken original_chicken, final float default_attack_damage,
			boolean use_attack_damage_attribute) {
		// Passes the chicken's own field to the superclass constructor so the wrapper starts with
		// the chicken's value rather than a separate one.
		super(original_chicken.field_70170_p);
		this.original_chicken = original_chicken;
		this.field_70130_N = original_chicken.field_70130_N;
		this.field_70131_O = original_chicken.field_70131_O;
		this.default_attack_damage = default_attack_damage;
		this.use_attack_damage_attribute = use_attack_damage_attribute;
	}

	@Override
	public EntityLivingBase func_70638_az() {
		return original_chicken.func_70638_az();
	}

	public PathNavigate func_70661_as() {
		return original_chicken.func_70661_as();
	}

	public Random func_70681_au() {
		return original_chicken.func_70681_au();
	}

	public EntityLookHelper func_70671_ap() {
		return original_chicken.func_70671_ap();
	}

	public double func_70092_e(final double x, final double y, final double z) {
		return original_chicken.func_70092_e(x, y, z);
	}

	public ItemStack func_70694_bm() {
		// Always reports nothing held.
		return null;
	}

	public boolean func_70652_k(final Entity attack_target) {
		float attack_damage;
		if(use_attack_damage_attribute) {
			// When the chicken has no such attribute instance, the default is used even though the
			// flag is set.
			final IAttributeInstance attr = original_chicken.func_110148_a(SharedMonsterAttributes.field_111264_e);
			attack_damage = attr == null ? default_attack_damage : (float)attr.func_111126_e();
		}else attack_damage = default_attack_damage;
		// The damage source is built from the wrapped chicken, not from this wrapper.
		return attack_target.func_70097_a(DamageSource.func_76358_a(original_chicken), attack_damage);
	}
}
