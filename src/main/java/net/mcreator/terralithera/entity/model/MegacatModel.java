/*
 * Selects the GeckoLib geometry, animation and texture for a Megacat entity. Geometry and
 * animation take the entity-subfolder location if GeckoLib has baked it and the flat location if
 * not; the texture path is built from the entity's texture name.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.MegacatEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.model.GeoModel;

public class MegacatModel extends GeoModel<MegacatEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/mega_cat.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/mega_cat.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/mega_cat.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/mega_cat.animation.json");

	@Override
	public ResourceLocation getModelResource(MegacatEntity animatable) {
		// Checked per call rather than once, so the answer follows the baked cache as it stands
		// when GeckoLib asks.
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(MegacatEntity animatable) {
		// For example, a texture name of mega_cat gives
		// terralithera:textures/entities/mega_cat.png.
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(MegacatEntity animatable) {
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

}
