// Stand-in for the game's Attributes.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233819_b_ = new Attribute(); // follow range
	public static final Attribute field_233823_f_ = new Attribute(); // attack damage
}
