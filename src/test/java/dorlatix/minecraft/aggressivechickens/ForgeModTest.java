/*
 * Checks the mod through the host's helpers: start() builds it once and posts the setup events, so
 * all tests share one mod, its config spec and the static buses, while each test instance gets a
 * fresh server-side world with a player at the origin. Tests set the config before adding
 * chickens, since a chicken is set up as it joins, and settle each case by reading goal lists,
 * attributes and attack targets.
 */
package dorlatix.minecraft.aggressivechickens;

import static dorlatix.minecraft.aggressivechickens.example.ForgeHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BiConsumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

class ForgeModTest {
	World world = new World(false);
	PlayerEntity player = add(new PlayerEntity(world), 0, 0, 0); // a joining player is left alone

	@BeforeAll
	static void start() {
		new ForgeMod();
		post_on_mod_bus(new EntityAttributeModificationEvent());
		post_on_mod_bus(new FMLCommonSetupEvent());
	}

	static void config(String toml) {
		// Parsing replaces the whole config, so keys left out fall back to their defaults and
		// config("") gives every default.
		ModLoadingContext.get().common_spec.setConfig(new TomlParser().parse(toml));
	}

	/**
	 * The chicken joins whatever world the field holds now, so tests that swap the world put later
	 * chickens there.
	 */
	ChickenEntity chicken(double x, double y, double z) {
		return add(new ChickenEntity(world), x, y, z);
	}

	@Test
	void config_reaches_the_mod() {
		config("CallHelpMaxDistance = 24");
		assertEquals(24.0, attribute(chicken(1, 0, 0), Attributes.field_233819_b_));
	}

	@Test
	void chickens_get_the_attack_damage_setting() {
		config("AttackDamage = 50");
		// Attribute values live on the entity type and are copied when an entity is built, so the
		// event is posted again after the config change; 50 is read back as 20, the cap on this
		// setting.
		post_on_mod_bus(new EntityAttributeModificationEvent());
		assertEquals(20.0, attribute(chicken(1, 0, 0), Attributes.field_233823_f_));
	}

	@Test
	void joining_chicken_is_made_aggressive() {
		config("AttackMovingSpeed = 1.5\nCallHelpMaxDistance = nan");
		ChickenEntity c = chicken(1, 0, 0);
		assertEquals("3 TemptGoal, 1 MeleeAttackGoal at speed 1.5", goals(c.field_70714_bg));
		assertEquals("1 HurtByTargetGoal alerting others", goals(c.field_70715_bh));
		assertEquals(16.0, attribute(c, Attributes.field_233819_b_));
		config("AngryWhenBeingStaredByPlayer = true");
		// 0.9 returns because config() replaced the whole config, dropping the 1.5; with staring
		// on, the new goal takes priority 3 and tempt is gone.
		assertEquals("1 MeleeAttackGoal at speed 0.9, 3 AngryWhenBeingStaredByPlayerGoal", goals(chicken(1, 0, 0).field_70714_bg));
	}

	@Test
	void no_call_for_help_or_a_client_world_leave_chickens_as_they_were() {
		// With call for help off, CallHelpMaxDistance is not applied: follow range stays 16 and
		// the revenge goal does not alert others.
		config("HurtedChickenCallForHelp = false\nCallHelpMaxDistance = 24");
		ChickenEntity c = chicken(1, 0, 0);
		assertEquals(16.0, attribute(c, Attributes.field_233819_b_));
		assertEquals("1 HurtByTargetGoal", goals(c.field_70715_bh));
		// In a client-side world the chicken keeps the panic and tempt goals it is built with.
		world = new World(true);
		assertEquals("1 PanicGoal, 3 TemptGoal", goals(chicken(1, 0, 0).field_70714_bg));
	}

	@Test
	void killed_chicken_provokes_chickens_in_range() {
		config("");
		// Seen from the death at the origin: inside is 16.5 across and 12.5 up, wide 17.5 across,
		// high 13.5 up, and busy 1 across but already hunting; only inside takes the player as
		// target.
		ChickenEntity dead = chicken(0, 0, 0), inside = chicken(16.5, 12.5, 0), wide = chicken(17.5, 0, 0);
		ChickenEntity high = chicken(0, 13.5, 0), busy = chicken(1, 0, 0);
		// This player never joins the world; it only serves as busy's existing target, which
		// revenge does not replace.
		PlayerEntity other = new PlayerEntity(world);
		busy.func_70624_b(other);
		die(dead, new DamageSource(player));
		assertSame(player, inside.func_70638_az());
		assertSame(other, busy.func_70638_az());
		assertNull(wide.func_70638_az());
		assertNull(high.func_70638_az());
		assertNull(dead.func_70638_az());
	}

	@Test
	void nobody_is_provoked_without_revenge_or_a_living_server_side_killer_that_is_no_chicken() {
		ChickenEntity killer = chicken(1, 0, 0), witness = chicken(2, 0, 0);
		killer.func_70624_b(player);
		config("RevengeForKilledChicken = false");
		// Each death lacks one condition: revenge off, no killer, a killer that is a plain Entity,
		// a player in a client world, or a chicken.
		die(chicken(0, 0, 0), new DamageSource(player));
		config("");
		die(chicken(0, 0, 0), new DamageSource(null));
		die(chicken(0, 0, 0), new DamageSource(new Entity(world, 0)));
		die(chicken(0, 0, 0), new DamageSource(new PlayerEntity(new World(true))));
		die(chicken(0, 0, 0), new DamageSource(killer));
		assertNull(killer.func_70638_az());
		assertNull(witness.func_70638_az());
	}

	@Test
	void stared_chicken_targets_the_player() {
		assertTrue(stare(5, (p, c) -> {}));
	}

	@Test
	void stare_is_ignored_unless_a_plain_player_in_range_looks_at_a_free_chicken() {
		// Looking along x, away from the chicken at 0, 0, 5, does not count as staring.
		assertFalse(stare(5, (p, c) -> p.look = new Vector3d(1, 0, 0)));
		assertFalse(stare(20, (p, c) -> {}));
		assertFalse(stare(5, (p, c) -> p.field_71075_bZ.field_75102_a = true));
		assertFalse(stare(5, (p, c) -> p.spectator = true));
		assertFalse(stare(5, (p, c) -> p.invisible = true));
		// Invisibility stops counting once armour covers fully: 4 pieces give func_213343_cS 4 / 4
		// = 1.0.
		assertTrue(stare(5, (p, c) -> {
			p.invisible = true;
			p.armour_pieces = 4;
		}));
		// A chicken already targeting another player, one that never joined the world, keeps that
		// target.
		assertFalse(stare(5, (p, c) -> c.func_70624_b(new PlayerEntity(world))));
	}

	/**
	 * Each call starts a new world and player so entities from earlier calls cannot react; the
	 * change runs after look_at so it can override the gaze, then a single tick decides.
	 */
	boolean stare(double distance, BiConsumer<PlayerEntity, ChickenEntity> change) {
		config("AngryWhenBeingStaredByPlayer = true");
		world = new World(false);
		player = add(new PlayerEntity(world), 0, 0, 0);
		ChickenEntity c = chicken(0, 0, distance);
		look_at(player, c);
		change.accept(player, c);
		c.field_70714_bg.func_75774_a();
		return c.func_70638_az() == player;
	}
}
