/*
 * Resolves the GeckoLib geometry, animation and texture locations for a Cryolodon entity. Model
 * and animation each look for the entity-subfolder location in GeckoLib's baked cache and
 * otherwise use the flat location, while the texture comes from the entity's own texture name.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.CryolodonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class CryolodonModel extends GeoModel<CryolodonEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/cryolodon.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/cryolodon.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/cryolodon.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/cryolodon.animation.json");

	@Override
	public ResourceLocation getModelResource(CryolodonEntity animatable) {
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(CryolodonEntity animatable) {
		// Parsed on every call, so a change in the entity's texture name is picked up on the next
		// call; cryolodon gives terralithera:textures/entities/cryolodon.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(CryolodonEntity animatable) {
		// Animations are checked in their own baked map, separate from models, so one may use the
		// subfolder location while the other falls back.
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
