// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public abstract class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) { this.settings = settings; }

	/**
	 * Abstract here, so every item must implement these; Minecraft's Item has defaults.
	 */
	public abstract boolean method_7886(class_1799 stack);
	public abstract class_1799 method_7854();
	public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

	public static class class_1793 {
		public List<Object> sword;
		public int maxCount;
		public class_5321<class_1792> registryKey;

		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) { sword = List.of(material, attackDamage, attackSpeed); return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
		public class_1793 method_63686(class_5321<class_1792> registryKey) { this.registryKey = registryKey; return this; }
	}
}
