// Stand-in for Forge's ForgeConfigSpec: each value reads the loaded night-config Config, or its default.
package net.minecraftforge.common;

import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private Config config;

	public void setConfig(Config config) {
		this.config = config;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String path, boolean default_value) {
			return value(new BooleanValue(), path, default_value, v -> v instanceof Boolean);
		}

		public IntValue defineInRange(String path, int default_value, int min, int max) {
			return value(new IntValue(), path, default_value, v -> v instanceof Integer && (int)v >= min && (int)v <= max);
		}

		public DoubleValue defineInRange(String path, double default_value, double min, double max) {
			return value(new DoubleValue(), path, default_value,
					v -> v instanceof Double && (double)v >= min && (double)v <= max);
		}

		private <T, V extends ConfigValue<T>> V value(V value, String path, T default_value, Predicate<Object> valid) {
			value.spec = spec;
			value.path = path;
			value.default_value = default_value;
			value.valid = valid;
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public static class ConfigValue<T> {
		ForgeConfigSpec spec;
		String path;
		T default_value;
		Predicate<Object> valid;

		// A missing value, one of the wrong type or one outside the range reads as the default.
		@SuppressWarnings("unchecked")
		public T get() {
			Object value = spec.config == null ? null : spec.config.get(path);
			if(value instanceof Integer && default_value instanceof Double)
				value = ((Integer)value).doubleValue();
			return valid.test(value) ? (T)value : default_value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
	}

	public static class IntValue extends ConfigValue<Integer> {
	}

	public static class DoubleValue extends ConfigValue<Double> {
	}
}
