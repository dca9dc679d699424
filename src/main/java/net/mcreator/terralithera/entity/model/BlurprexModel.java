/*
 * Tells GeckoLib which geometry, animation and texture resources render a Blurprex entity.
 * Geometry and animation each prefer a location under an entity subfolder and fall back to a flat
 * location when GeckoLib's baked cache lacks the first.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.BlurprexEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class BlurprexModel extends GeoModel<BlurprexEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/bluprex.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/bluprex.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/bluprex.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/bluprex.animation.json");

	@Override
	public ResourceLocation getModelResource(BlurprexEntity animatable) {
		// The cache is checked on every call, so the choice reflects its contents at that moment;
		// the flat model is returned without its own check.
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(BlurprexEntity animatable) {
		// Built per call from the entity's texture name; a name of blurprex, for example, yields
		// terralithera:textures/entities/blurprex.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(BlurprexEntity animatable) {
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
