// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Enum<?>> effects = new ArrayList<>();

	public class_1937(boolean client) { field_9236 = client; }

	public long method_8510() { return time; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public class_8109 method_48963() { return new class_8109(); }
	/**
	 * Unlike Minecraft, spectators are not filtered out of this query.
	 */
	public List<class_1297> method_8335(class_1297 except, class_238 box) { return entities.stream().filter(e -> e != except && e.box().intersects(box)).toList(); }
	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { effects.add(sound); }
	public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { effects.add(sound); }
}
