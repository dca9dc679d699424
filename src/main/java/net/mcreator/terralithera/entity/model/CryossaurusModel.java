/*
 * Maps a Cryossaurus entity to the GeckoLib resources that draw and animate it. Geometry and
 * animation use the entity-subfolder file when GeckoLib has baked it and the flat file otherwise,
 * and the texture location is assembled from the entity's texture name.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.CryossaurusEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class CryossaurusModel extends GeoModel<CryossaurusEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/cryossaurus.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/cryossaurus.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/cryossaurus.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/cryossaurus.animation.json");

	@Override
	public ResourceLocation getModelResource(CryossaurusEntity animatable) {
		// A missing subfolder key means the flat location is returned, whether or not GeckoLib
		// baked that one either.
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(CryossaurusEntity animatable) {
		// One location per distinct texture name; a name of cryossaurus resolves to
		// terralithera:textures/entities/cryossaurus.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(CryossaurusEntity animatable) {
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
