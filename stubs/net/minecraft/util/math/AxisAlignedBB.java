// Stand-in for the game's AxisAlignedBB.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
	private final Vector3d min, max;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new Vector3d(x1, y1, z1);
		max = new Vector3d(x2, y2, z2);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(min.x - x, min.y - y, min.z - z, max.x + x, max.y + y, max.z + z);
	}

	/**
	 * Max edges count as inside; the game's test excludes them.
	 */
	public boolean contains(Vector3d p) {
		return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y && p.z >= min.z && p.z <= max.z;
	}
}
