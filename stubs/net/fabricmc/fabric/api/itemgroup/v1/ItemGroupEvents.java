// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
	public static final Map<class_7706, List<class_1792>> ENTRIES = new EnumMap<>(class_7706.class);

	/**
	 * Runs the listener now; Fabric API defers it until the tab fills.
	 */
	public static Event modifyEntriesEvent(class_7706 group) { return listener -> listener.accept(ENTRIES.computeIfAbsent(group, g -> new ArrayList<>())::add); }

	public interface Event { void register(Consumer<Entries> listener); }
	public interface Entries { void method_45421(class_1792 item); }
}
