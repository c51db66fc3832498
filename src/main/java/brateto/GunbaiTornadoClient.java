/*
 * On the client only, binds the tornado entity type to the renderer class_953 through its
 * constructor reference, then logs that this initializer ran.
 */
package brateto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class GunbaiTornadoClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Registriranje FlyingItemEntityRenderer za tornado entitet
		EntityRendererRegistry.register(GunbaiTornado.GunbaiTornado_ENTITY_TYPE, class_953::new);

		GunbaiTornado.LOGGER.info("Gunbai Tornado Mod Client Initializer loaded.");
	}
}
