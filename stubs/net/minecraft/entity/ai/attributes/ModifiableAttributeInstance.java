// Stand-in for the game's ModifiableAttributeInstance.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private double base_value;

	public ModifiableAttributeInstance(double base_value) {
		this.base_value = base_value;
	}

	public void func_111128_a(double value) {
		base_value = value;
	}

	/**
	 * Base only; the game adds modifiers.
	 */
	public double func_111126_e() {
		return base_value;
	}
}
