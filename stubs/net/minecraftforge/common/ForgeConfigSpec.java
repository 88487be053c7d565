// Stand-in for Forge's ForgeConfigSpec.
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
			return value(spec.new BooleanValue(), path, default_value, v -> v instanceof Boolean);
		}

		public IntValue defineInRange(String path, int default_value, int min, int max) {
			return value(spec.new IntValue(), path, default_value, v -> v instanceof Integer && (int)v >= min && (int)v <= max);
		}

		public DoubleValue defineInRange(String path, double default_value, double min, double max) {
			return value(spec.new DoubleValue(), path, default_value,
					v -> v instanceof Double && (double)v >= min && (double)v <= max);
		}

		private <T, V extends ConfigValue<T>> V value(V value, String path, T default_value, Predicate<Object> valid) {
			value.path = path;
			value.default_value = default_value;
			value.valid = valid;
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public class ConfigValue<T> {
		String path;
		T default_value;
		Predicate<Object> valid;

		// A missing value, one of the wrong type or one outside the range reads as the default.
		@SuppressWarnings("unchecked")
		public T get() {
			Object value = config == null ? null : config.get(path);
			if(value instanceof Integer && default_value instanceof Double)
				value = ((Integer)value).doubleValue();
			return valid.test(value) ? (T)value : default_value;
		}
	}

	public class BooleanValue extends ConfigValue<Boolean> {
	}

	public class IntValue extends ConfigValue<Integer> {
	}

	public class DoubleValue extends ConfigValue<Double> {
	}
}
