/*
 * Runs the mod without the game: it builds the mod, gives the common spec
 * config/aggressive-chickens-common.toml if that file exists, and only then posts the attribute
 * and common-setup events on the mod bus, so whatever reads the config during them sees the file.
 * It then fills a server-side world with a player at the origin and four chickens, prints the
 * front chicken's goals and attributes, points the player's gaze at it, ticks each chicken's goals
 * once, kills the chicken at 3, 0, 0 in the player's name and prints every chicken's target.
 */
package dorlatix.minecraft.aggressivechickens.example;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import dorlatix.minecraft.aggressivechickens.ForgeMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Plays Forge's part: loads the mod and its config, posts events, ticks goals.
public class ForgeHost {
	public static void main(String[] args) {
		new ForgeMod();
		// A missing file leaves the spec without a config, and each setting then reads as its
		// default.
		File file = new File("config/aggressive-chickens-common.toml");
		if(file.exists())
			ModLoadingContext.get().common_spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
		System.out.println("config: " + (file.exists() ? file : "defaults"));
		// The attribute event writes values onto the entity type, and each living entity copies
		// them when built, so this must come before any chicken exists.
		post_on_mod_bus(new EntityAttributeModificationEvent());
		post_on_mod_bus(new FMLCommonSetupEvent());

		World world = new World(false);
		PlayerEntity player = add(new PlayerEntity(world), 0, 0, 0);
		List<ChickenEntity> chickens = new ArrayList<>();
		// Each pair is x and z with y at 0, giving chickens 5, 3, 6 and 40 blocks from the player;
		// the last lies past the 17.5 blocks at which the tests already see no revenge.
		for(double[] place : new double[][] {{0, 5}, {3, 0}, {6, 0}, {40, 0}})
			chickens.add(add(new ChickenEntity(world), place[0], 0, place[1]));
		ChickenEntity front = chickens.get(0);
		System.out.println("goals: " + goals(front.field_70714_bg) + "; target goals: " + goals(front.field_70715_bh));
		System.out.println("attack damage " + attribute(front, Attributes.field_233823_f_) + ", follow range "
				+ attribute(front, Attributes.field_233819_b_));

		// The gaze is set before the tick so a goal that checks what the player looks at sees it
		// on this first tick.
		look_at(player, front);
		chickens.forEach(chicken -> chicken.field_70714_bg.func_75774_a());
		System.out.println("stared at: " + describe(front));
		// Index 1 is the chicken at 3, 0, 0.
		die(chickens.get(1), new DamageSource(player));
		System.out.println("the player at 0, 0, 0 kills the chicken at 3, 0, 0:");
		chickens.forEach(chicken -> System.out.println(describe(chicken)));
	}

	public static void post_on_mod_bus(Event event) {
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
	}

	/**
	 * The position is set before joining, because the world posts the join event to listeners
	 * before it lists the entity.
	 */
	public static <T extends Entity> T add(T entity, double x, double y, double z) {
		entity.position = new Vector3d(x, y, z);
		entity.field_70170_p.func_217376_c(entity);
		return entity;
	}

	public static void look_at(PlayerEntity player, Entity target) {
		// Unit vector from the player's eye to the target's eye: for the chicken at 0, 0, 5 it is
		// (0, 0.6, 5) minus (0, 1.62, 0) = (0, -1.02, 5), length about 5.10, so about (0, -0.20,
		// 0.98); eyes at the same point give NaN.
		player.look = target.func_174824_e(1).func_178788_d(player.func_174824_e(1)).func_72432_b();
	}

	public static void die(LivingEntity entity, DamageSource source) {
		// Health drops to 0 first so the dead entity already reports not alive while death
		// listeners run; the event goes on the game bus, not the mod bus.
		entity.health = 0;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}

	public static double attribute(LivingEntity entity, Attribute attribute) {
		// Only attributes in the entity's manager can be read: follow range always, others once
		// the attribute event has set them on the entity's type.
		return entity.func_233645_dx_().func_233779_a_(attribute).func_111126_e();
	}

	/**
	 * Entries come in the order goals were added, not by priority, so melee added after tempt
	 * reads "3 TemptGoal, 1 MeleeAttackGoal at speed 1.5".
	 */
	public static String goals(GoalSelector selector) {
		StringJoiner list = new StringJoiner(", ");
		for(PrioritizedGoal e : selector.goals()) {
			Goal goal = e.func_220772_j();
			String text = e.priority + " " + goal.getClass().getSimpleName();
			if(goal instanceof MeleeAttackGoal)
				text += " at speed " + ((MeleeAttackGoal)goal).speed;
			if(goal instanceof HurtByTargetGoal && ((HurtByTargetGoal)goal).alerts_others)
				text += " alerting others";
			list.add(text);
		}
		return list.toString();
	}

	/**
	 * Gives for example "chicken at 3.0, 0.0, 0.0 targets PlayerEntity", or "nothing" when no
	 * target is set.
	 */
	static String describe(ChickenEntity chicken) {
		LivingEntity target = chicken.func_70638_az();
		return "chicken at " + chicken.position + " targets "
				+ (target == null ? "nothing" : target.getClass().getSimpleName());
	}
}
