// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private Config config;

	public void setConfig(Config config) {
		this.config = config;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		/**
		 * Comments are dropped; Forge writes them into the config file.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String path, boolean default_value) {
			return value(spec.new BooleanValue(), path, default_value, v -> v instanceof Boolean ? v : default_value);
		}

		public IntValue defineInRange(String path, int default_value, int min, int max) {
			return value(spec.new IntValue(), path, default_value, v -> v instanceof Integer ? (int)v < min ? min : (int)v <= max ? v : max : default_value);
		}

		public DoubleValue defineInRange(String path, double default_value, double min, double max) {
			return value(spec.new DoubleValue(), path, default_value,
					v -> v instanceof Double ? (double)v < min ? min : (double)v <= max ? v : max : default_value);
		}

		public <T> ConfigValue<T> define(String path, T default_value, Predicate<Object> valid) {
			return value(spec.new ConfigValue<T>(), path, default_value, v -> valid.test(v) ? v : default_value);
		}

		private <T, V extends ConfigValue<T>> V value(V value, String path, T default_value, UnaryOperator<Object> correct) {
			value.path = path;
			value.default_value = default_value;
			value.correct = correct;
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public class ConfigValue<T> {
		String path;
		T default_value;
		UnaryOperator<Object> correct;

		// Out of range is clamped, as Forge corrects a config file.
		@SuppressWarnings("unchecked")
		public T get() {
			Object value = config == null ? null : config.get(path);
			if(value instanceof Integer && default_value instanceof Double)
				value = ((Integer)value).doubleValue();
			return (T)correct.apply(value);
		}
	}

	public class BooleanValue extends ConfigValue<Boolean> {
	}

	public class IntValue extends ConfigValue<Integer> {
	}

	public class DoubleValue extends ConfigValue<Double> {
	}
}
