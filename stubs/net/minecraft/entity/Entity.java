// Stand-in for the game's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public Vector3d position = new Vector3d(0, 0, 0);
	public Vector3d look = new Vector3d(0, 0, 1);
	public boolean invisible;
	private final double eye_height;

	public Entity(World world, double eye_height) {
		field_70170_p = world;
		this.eye_height = eye_height;
	}

	public double func_226277_ct_() {
		return position.x;
	}

	public double func_226278_cu_() {
		return position.y;
	}

	public double func_226281_cx_() {
		return position.z;
	}

	public double func_70068_e(Entity other) {
		Vector3d d = position.func_178788_d(other.position);
		return d.func_72430_b(d);
	}

	/**
	 * Ignores partial_ticks, whereas the game interpolates the eye between the previous and
	 * current tick.
	 */
	public Vector3d func_174824_e(float partial_ticks) {
		return new Vector3d(position.x, position.y + eye_height, position.z);
	}

	public Vector3d func_70676_i(float partial_ticks) {
		return look;
	}

	public boolean func_82150_aj() {
		return invisible;
	}
}
