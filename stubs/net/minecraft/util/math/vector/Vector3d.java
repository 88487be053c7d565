// Stand-in for the game's Vector3d.
package net.minecraft.util.math.vector;

public class Vector3d {
	public final double x, y, z;

	public Vector3d(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3d func_178788_d(Vector3d v) {
		return new Vector3d(x - v.x, y - v.y, z - v.z);
	}

	public double func_72430_b(Vector3d v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public double func_72433_c() {
		return Math.sqrt(func_72430_b(this));
	}

	/**
	 * Zero length gives NaN; the game returns zero below 1.0E-4.
	 */
	public Vector3d func_72432_b() {
		double length = func_72433_c();
		return new Vector3d(x / length, y / length, z / length);
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
