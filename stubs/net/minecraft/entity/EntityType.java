// Stand-in for the game's EntityType.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.passive.ChickenEntity;

public class EntityType<T extends Entity> {
	public static final EntityType<ChickenEntity> field_200795_i = new EntityType<>();

	/**
	 * The game keeps attribute defaults outside EntityType.
	 */
	public final Map<Attribute, Double> base_values = new HashMap<>();
}
