// Stand-in for the game's LivingEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float health = 4;
	public int armour_pieces;
	private final AttributeModifierManager attributes;

	public LivingEntity(World world, double eye_height, EntityType<?> type) {
		super(world, eye_height);
		attributes = new AttributeModifierManager(type.base_values);
	}

	/**
	 * Only health counts; the game also treats removed entities as dead.
	 */
	public boolean func_70089_S() {
		return health > 0;
	}

	public AttributeModifierManager func_233645_dx_() {
		return attributes;
	}

	public float func_213343_cS() {
		return armour_pieces / 4F;
	}

	// No block stands between two entities.
	public boolean func_70685_l(Entity other) {
		return true;
	}
}
