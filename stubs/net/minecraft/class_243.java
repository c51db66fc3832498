// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

	/**
	 * A zero vector gives NaN parts here; Minecraft returns the zero vector for near-zero length.
	 */
	public class_243 method_1029() { double l = Math.hypot(Math.hypot(field_1352, field_1351), field_1350); return new class_243(field_1352 / l, field_1351 / l, field_1350 / l); }
}
