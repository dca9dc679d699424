/*
 * Gives GeckoLib the resource locations for drawing and animating a PrimalSquid entity. Model and
 * animation prefer the entity-subfolder file when it appears in GeckoLib's baked cache and
 * otherwise fall back to the flat file; the texture location comes from the entity's texture name.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.PrimalSquidEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class PrimalSquidModel extends GeoModel<PrimalSquidEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/primal_squid.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/primal_squid.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/primal_squid.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/primal_squid.animation.json");

	@Override
	public ResourceLocation getModelResource(PrimalSquidEntity animatable) {
		// The flat location is the fallback and is returned without confirming it was baked.
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(PrimalSquidEntity animatable) {
		// Rebuilt on every call from the entity's current texture name; primal_squid gives
		// terralithera:textures/entities/primal_squid.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(PrimalSquidEntity animatable) {
		// Looked up in the baked animation map, independent of the model choice.
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
