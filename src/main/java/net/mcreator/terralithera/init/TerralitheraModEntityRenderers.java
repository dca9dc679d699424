/*
 * Registers a client-side GeckoLib renderer for each of the seven mod entity types, pairing each
 * entity type with its own model class.
 */
package net.mcreator.terralithera.init;

import net.mcreator.terralithera.entity.model.BlurprexModel;
import net.mcreator.terralithera.entity.model.CryolodonModel;
import net.mcreator.terralithera.entity.model.CryossaurusModel;
import net.mcreator.terralithera.entity.model.FloraceratopsModel;
import net.mcreator.terralithera.entity.model.MegacatModel;
import net.mcreator.terralithera.entity.model.PrimalSquidModel;
import net.mcreator.terralithera.entity.model.PterohusherModel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the renderer and model
 * classes are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TerralitheraModEntityRenderers {
	/**
	 * Gives each of the mod's entity types a GeckoLib renderer with its own model.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The lambda is a factory the event calls later with a renderer context, and each call
		// builds a new model instance. The get() call resolves the deferred entity type, so that
		// type must already be registered when this event fires.
		event.registerEntityRenderer(TerralitheraModEntities.FLORACERATOPS.get(), context -> new GeoEntityRenderer<>(context, new FloraceratopsModel()));
		event.registerEntityRenderer(TerralitheraModEntities.PRIMAL_SQUID.get(), context -> new GeoEntityRenderer<>(context, new PrimalSquidModel()));
		event.registerEntityRenderer(TerralitheraModEntities.PTEROHUSHER.get(), context -> new GeoEntityRenderer<>(context, new PterohusherModel()));
		event.registerEntityRenderer(TerralitheraModEntities.CRYOLODON.get(), context -> new GeoEntityRenderer<>(context, new CryolodonModel()));
		event.registerEntityRenderer(TerralitheraModEntities.CRYOSSAURUS.get(), context -> new GeoEntityRenderer<>(context, new CryossaurusModel()));
		event.registerEntityRenderer(TerralitheraModEntities.BLURPREX.get(), context -> new GeoEntityRenderer<>(context, new BlurprexModel()));
		event.registerEntityRenderer(TerralitheraModEntities.MEGACAT.get(), context -> new GeoEntityRenderer<>(context, new MegacatModel()));
	}
}
