/*
 * Provides GeckoLib with the model, animation and texture locations for a Floraceratops entity.
 * For model and animation, the entity-subfolder file wins when present in GeckoLib's baked cache,
 * else the flat file is used; the texture is derived from whatever name the entity reports.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.FloraceratopsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class FloraceratopsModel extends GeoModel<FloraceratopsEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/floraceratops.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/floraceratops.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/floraceratops.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/floraceratops.animation.json");

	@Override
	public ResourceLocation getModelResource(FloraceratopsEntity animatable) {
		// Only the key's presence in the baked map decides the branch; the flat location is the
		// default whenever that key is absent.
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(FloraceratopsEntity animatable) {
		// Concatenated on each call, so entities of this type can show different textures;
		// floraceratops yields terralithera:textures/entities/floraceratops.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(FloraceratopsEntity animatable) {
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
