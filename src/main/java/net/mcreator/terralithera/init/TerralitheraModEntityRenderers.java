package net.mcreator.terralithera.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only, so renderer registration never loads on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TerralitheraModEntityRenderers {
	/**
	 * Registers nothing yet; entities registered elsewhere get no renderer from this handler.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
	}
}
