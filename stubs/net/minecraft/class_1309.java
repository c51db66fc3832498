// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }

	/**
	 * Subtracts the whole amount with no armor or hurt cooldown, unlike Minecraft.
	 */
	public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; if (health <= 0) method_31472(); }
}
