// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public double x, y, z, vx, vy, vz;
	public float pitch, yaw;
	public boolean field_6007, removed;
	private final UUID uuid = UUID.randomUUID();
	private final class_1937 world;

	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

	public void method_5773() { method_5814(x + vx, y + vy, z + vz); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	/**
	 * Eye height 1.62 and the 0.6 by 1.8 box are the same for every entity, unlike Minecraft,
	 * which derives them from each entity's dimensions.
	 */
	public double method_23320() { return y + 1.62; }
	public float method_36455() { return pitch; }
	public float method_36454() { return yaw; }
	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }
	public void method_31472() { removed = true; }
	public class_238 box() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public double method_5858(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
	public void method_5762(double dx, double dy, double dz) { vx += dx; vy += dy; vz += dz; }
}
