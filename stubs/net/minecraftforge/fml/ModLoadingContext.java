// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();
	public ForgeConfigSpec common_spec;

	public static ModLoadingContext get() {
		return context;
	}

	/**
	 * Type ignored; stored as the common spec.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		common_spec = spec;
	}
}
