/*
 * Registers one item and one projectile entity type, both with the path "brateto" in the mod's
 * namespace, as static fields, so both registrations happen when this class loads. Static fields
 * initialize in declaration order, so itemKey exists before the item is built and the entity key
 * exists before the entity type. onInitialize then logs a message and adds the item to an item
 * group's entries.
 */
package brateto;

import brateto.entity.GunbaiTornadoEntity;
import brateto.item.GunbaiTornadoItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GunbaiTornado implements ModInitializer {
	public static final String MOD_ID = "gunbai-tornado-ccm7a5ns";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_2960 itemId = class_2960.method_60655(MOD_ID, "brateto");
	public static final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
	/**
	 * The settings passed here already carry itemKey and method_7889(1). registerItem applies the
	 * key once more, and the lambda repeats method_7889(1) before it constructs GunbaiTornadoItem.
	 */
	public static final class_1792 GunbaiTornado_ITEM = registerItem(itemKey,
			(settings) -> new GunbaiTornadoItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));

	// Registriranje tornado entiteta
	public static final class_5321<class_1299<?>> GunbaiTornado_ENTITY_TYPE_KEY =
			class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "brateto"));

	/**
	 * The entity type uses a 0.5 by 0.5 size, a tracking range of 8 blocks and an update rate of
	 * 10. It is registered under its own key, whose path matches the item's.
	 */
	public static final class_1299<GunbaiTornadoEntity> GunbaiTornado_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			GunbaiTornado_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<GunbaiTornadoEntity>create(class_1311.field_17715, GunbaiTornadoEntity::new)
					.dimensions(class_4048.method_18385(0.5f, 0.5f))
					.trackRangeBlocks(8)
					.trackedUpdateRate(10)
					.build(GunbaiTornado_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Gunbai Tornado Mod!");
		// The lambda runs each time the entries event fires for the group class_7706.field_40202.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(content -> content.method_45421(GunbaiTornado_ITEM));
	}

	/**
	 * Sets the key on the settings, builds the item from those settings through the factory, and
	 * registers it under the same key. It returns the registered instance, so the static field
	 * holds exactly what the registry holds.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		class_1792.class_1793 customSettings = settings.method_63686(key);
		T customItem = itemFactory.apply(customSettings);
		return class_2378.method_39197(class_7923.field_41178, key, customItem);
	}
}
