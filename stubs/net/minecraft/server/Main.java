// Stand-in for the game: launches the mod through Knot, then plays a world from the console.
package net.minecraft.server;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		// Runs client entrypoints too, which Minecraft's dedicated server never does.
		Knot.launch(true);
		class_3218 world = new class_3218();
		class_1799 stack = class_7923.field_41178.entries.get(class_2960.method_60655(args[0], args[1])).method_7854();
		class_1657 player = new class_1657(world, stack);
		world.method_8649(player);
		ItemGroupEvents.ENTRIES.get(class_7706.field_40202).forEach(item -> System.out.println("Combat tab: " + item.settings.registryKey.value()));
		class_7923.field_41177.entries.forEach((id, type) -> System.out.println(id + " renderer: " + EntityRendererRegistry.FACTORIES.get(type).create(null).getClass().getSimpleName()));
		// Only these three console commands exist, unlike the game's command set.
		for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
			switch (in.next()) {
				case "summon" -> { class_1309 mob = new class_1309(null, world); mob.method_5814(in.nextDouble(), in.nextDouble(), in.nextDouble()); world.method_8649(mob); }
				case "use" -> { player.pitch = in.nextFloat(); player.yaw = in.nextFloat(); System.out.println(stack.item.method_7836(world, player, class_1268.field_5808) + ", stack damage " + stack.damage); }
				case "tick" -> { for (int i = in.nextInt(); i > 0; i--) world.tick(); }
				default -> System.out.println("commands: summon x y z, use pitch yaw, tick n");
			}
			for (class_1297 e : world.entities) System.out.printf("%s at %.2f %.2f %.2f%s%n", e.getClass().getSimpleName(), e.x, e.y, e.z, e instanceof class_1309 l ? " health " + l.health : "");
		}
	}
}
