/*
 * Forge mod that makes chickens fight back. The constructor registers on the mod bus and builds
 * the common config. Setup resolves the goal-set field by reflection and then registers the inner
 * listener, so the field is ready before any join event reads it. When a chicken joins a
 * server-side world, the listener removes some of its goals and adds melee, retaliation and
 * optional stare goals. When a chicken is killed by a living entity, nearby chickens without a
 * live target attack the killer.
 */
package dorlatix.minecraft.aggressivechickens;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForgeMod.MODID)
public class ForgeMod {
	public static final String MODID = "aggressive-chickens";
	public static final String VERSION = "1.7";

	private ForgeConfigSpec.BooleanValue hurted_chicken_call_for_help;
	private ForgeConfigSpec.ConfigValue<Double> call_help_max_distance;
	private ForgeConfigSpec.IntValue attack_damage;
	private ForgeConfigSpec.BooleanValue revenge_for_killed_chicken;
	private ForgeConfigSpec.DoubleValue revenge_for_killed_chicken_horizontal_distance;
	private ForgeConfigSpec.DoubleValue revenge_for_killed_chicken_vertical_distance;
	private ForgeConfigSpec.BooleanValue angry_when_being_stared_by_player;
	private ForgeConfigSpec.DoubleValue angry_when_being_stared_by_player_max_distance;
	private ForgeConfigSpec.DoubleValue attack_moving_speed;

	/**
	 * Reflective handle on the GoalSelector's goal set. It is null until setup runs.
	 */
	private Field goal_selector_goals_field;

	public ForgeMod() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		init_config();
	}

	private void init_config() {
		ForgeConfigSpec.Builder config_builder = new ForgeConfigSpec.Builder();
		
		config_builder.comment("Being attacked chicken call nearby chickens for help");
		hurted_chicken_call_for_help = config_builder.define("HurtedChickenCallForHelp", true);

		config_builder
			.comment("Maximum horizontal distance for a chicken to help a being attacked chicken [Set to NaN to keep Minecraft default FOLLOW_RANGE attribute, this is default]");
		call_help_max_distance = config_builder.define("CallHelpMaxDistance", Double.NaN,
			v -> v instanceof Double && (Double.isNaN((double)v) || (double)v >= 1 && (double)v <= 2048));

		config_builder.comment("Chicken's attack damage");
		attack_damage = config_builder.defineInRange("AttackDamage", 2, 1, 20);

		config_builder.comment("Chicken's moving speed towards to target when attacking");
		attack_moving_speed = config_builder.defineInRange("AttackMovingSpeed", 0.9, 0.25, 2);

		config_builder.comment("Nearby chickens will start retaliation if they witnessed another chicken being killed by someone");
		revenge_for_killed_chicken = config_builder.define("RevengeForKilledChicken", true);

		config_builder
			.comment("Provoke chickens in this horizontal radius range to revenge for killed chicken, if RevengeForKilledChicken is enabled");
		revenge_for_killed_chicken_horizontal_distance = config_builder
			.defineInRange("RevengeForKilledChickenHorizontalDistance", 16.0, 1, 128);

		config_builder
			.comment("Provoke chickens in this vertical radius range to revenge for killed chicken, if RevengeForKilledChicken is enabled");
		revenge_for_killed_chicken_vertical_distance = config_builder
			.defineInRange("RevengeForKilledChickenVerticalDistance", 12.0, 1, 128);

		config_builder.comment("Chicken will get angry when being stared by nearest player");
		angry_when_being_stared_by_player = config_builder.define("AngryWhenBeingStaredByPlayer", false);

		config_builder.comment("Maximum distance for provoking the chicken when a player staring on it");
		angry_when_being_stared_by_player_max_distance = config_builder
			.defineInRange("AngryWhenBeingStaredByPlayerMaxDistance", 16.0, 1, 64);

		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, config_builder.build());

	}

	@SubscribeEvent
	public void setup(final FMLCommonSetupEvent event) throws NoSuchFieldException {
		goal_selector_goals_field = GoalSelector.class.getDeclaredField("field_220892_d");
		goal_selector_goals_field.setAccessible(true);
		// Registered only after the field above is accessible, because the listener dereferences
		// it on every chicken join.
		MinecraftForge.EVENT_BUS.register(new ForgeEventsListener());
	}

	@SubscribeEvent
	public void on_entity_attributes_modification(EntityAttributeModificationEvent event) {
		// Adds the attribute to the entity type, with the configured damage read at the moment the
		// event fires.
		event.add(EntityType.field_200795_i, Attributes.field_233823_f_, attack_damage.get());
	}

	class ForgeEventsListener {
		@SubscribeEvent
		public void on_entity_join_world(final EntityJoinWorldEvent ev) throws IllegalAccessException {
			if(!(ev.getEntity() instanceof ChickenEntity))
				return;
			ChickenEntity chicken = (ChickenEntity)ev.getEntity();
			// Returns early when the world flag field_72995_K is set, the same check the death
			// handler makes on the killer's world.
			if(chicken.field_70170_p.field_72995_K)
				return;

			AttributeModifierManager attrib_mod_mgr = chicken.func_233645_dx_();
			if(hurted_chicken_call_for_help.get()) {
				// Overwrites the attribute's base value only for a real number; NaN keeps the
				// default.
				double call_help_max_distance_value = call_help_max_distance.get();
				if(!Double.isNaN(call_help_max_distance_value))
					attrib_mod_mgr.func_233779_a_(Attributes.field_233819_b_)
						.func_111128_a(call_help_max_distance_value);
			}

			boolean angry_when_being_stared_by_player_value = angry_when_being_stared_by_player.get();
			// Goals are collected first and removed afterwards, because removing them while
			// iterating the live set could break the iteration.
			ArrayList<Goal> goals_to_remove = new ArrayList<>();
			for(PrioritizedGoal e : (Set<PrioritizedGoal>)goal_selector_goals_field.get(chicken.field_70714_bg)) {
				Goal goal = e.func_220772_j();
				// Tempt goals are dropped only when the stare behaviour is on. Panic goals are
				// always dropped, so a hit chicken retaliates instead of fleeing.
				if(angry_when_being_stared_by_player_value && goal instanceof TemptGoal) {
					goals_to_remove.add(goal);
				} else if(goal instanceof PanicGoal) {
					goals_to_remove.add(goal);
				}
			}
			for(Goal goal : goals_to_remove)
				chicken.field_70714_bg.func_85156_a(goal);

			// Priority 1 in the goal selector; the boolean passed after the speed is fixed at
			// true.
			chicken.field_70714_bg
				.func_75776_a(1, new MeleeAttackGoal(chicken, attack_moving_speed.get(), true));

			HurtByTargetGoal hurt_by_target_goal = new HurtByTargetGoal(chicken);
			// func_220794_a is called only when call-for-help is enabled.
			if(hurted_chicken_call_for_help.get())
				hurt_by_target_goal.func_220794_a();
			chicken.field_70715_bh.func_75776_a(1, hurt_by_target_goal);

			// Priority 3 places the stare goal after the melee goal at priority 1.
			if(angry_when_being_stared_by_player_value)
				chicken.field_70714_bg.func_75776_a(3, new AngryWhenBeingStaredByPlayerGoal(chicken,
							angry_when_being_stared_by_player_max_distance.get()));
		}

		@SubscribeEvent
		public void on_living_entity_death(LivingDeathEvent event) {
			Entity killer = event.getSource().func_76346_g();
			if(killer == null)
				return;
			if(killer.field_70170_p.field_72995_K)
				return;
			// A chicken that made a kill drops its target, so it calms down instead of staying
			// hostile.
			if(killer instanceof ChickenEntity) {
				((ChickenEntity)killer).func_70624_b(null);
				return;
			}
			// A chicken killed by someone else
			if(!revenge_for_killed_chicken.get())
				return;
			// Revenge applies only to chicken deaths caused by a living killer, because the killer
			// is cast to LivingEntity below.
			if(!(event.getEntity() instanceof ChickenEntity))
				return;
			if(!(killer instanceof LivingEntity))
				return;
			ChickenEntity died_chicken = (ChickenEntity)event.getEntity();
			// Find nearby chickens to provoke them
			double x = died_chicken.func_226277_ct_();
			double y = died_chicken.func_226278_cu_();
			double z = died_chicken.func_226281_cx_();
			double horizontal_distance_value = revenge_for_killed_chicken_horizontal_distance.get();
			double vertical_distance_value = revenge_for_killed_chicken_vertical_distance.get();
			// The search box starts as a 1×1×1 cube at the dead chicken's position and grows by
			// the configured distances on each side. With the defaults of 16 and 12, x spans x−16
			// to x+17 and y spans y−12 to y+13.
			List<ChickenEntity> nearby_chickens = died_chicken.field_70170_p
				.func_217357_a(ChickenEntity.class,
						new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1).func_72314_b(horizontal_distance_value,
							vertical_distance_value, horizontal_distance_value));
			for(ChickenEntity chicken : nearby_chickens) {
				// The dead chicken can fall inside its own search box.
				if(chicken == died_chicken)
					continue;
				LivingEntity current_attack_target = chicken.func_70638_az();
				// Chickens already chasing a live target keep it.
				if(current_attack_target != null && current_attack_target.func_70089_S())
					continue;
				chicken.func_70624_b((LivingEntity)killer);
			}
		}
	}
}
