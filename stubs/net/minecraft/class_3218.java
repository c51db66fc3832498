// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	public void tick() { time++; List.copyOf(entities).forEach(class_1297::method_5773); entities.removeIf(e -> e.removed); }
	/**
	 * Logs count copies of the particle instead of sending them to nearby players.
	 */
	public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { effects.addAll(Collections.nCopies(count, particle)); }
}
