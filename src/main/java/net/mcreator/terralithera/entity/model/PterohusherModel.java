/*
 * Resolves GeckoLib model, animation and texture locations for a Pterohusher entity, preferring
 * baked entity-subfolder files over flat ones and building the texture from the entity's texture
 * name. After the regular animation pass it tilts the root bone from vertical speed while airborne
 * and zeroes that bone's rotation otherwise.
 */
package net.mcreator.terralithera.entity.model;

import net.mcreator.terralithera.entity.PterohusherEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class PterohusherModel extends GeoModel<PterohusherEntity> {

	private static final ResourceLocation MODEL_ENTITY = ResourceLocation.parse("terralithera:geo/entity/pterohusher.geo.json");

	private static final ResourceLocation ANIM_ENTITY = ResourceLocation.parse("terralithera:animations/entity/pterohusher.animation.json");

	private static final ResourceLocation MODEL_FLAT = ResourceLocation.parse("terralithera:geo/pterohusher.geo.json");

	private static final ResourceLocation ANIM_FLAT = ResourceLocation.parse("terralithera:animations/pterohusher.animation.json");

	@Override
	public ResourceLocation getModelResource(PterohusherEntity animatable) {
		if (GeckoLibCache.getBakedModels().containsKey(MODEL_ENTITY))
			return MODEL_ENTITY;
		return MODEL_FLAT;
	}

	@Override
	public ResourceLocation getTextureResource(PterohusherEntity animatable) {
		return ResourceLocation.parse("terralithera:textures/entities/" + animatable.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(PterohusherEntity animatable) {
		if (GeckoLibCache.getBakedAnimations().containsKey(ANIM_ENTITY))
			return ANIM_ENTITY;
		return ANIM_FLAT;
	}

	@Override
	public void setCustomAnimations(PterohusherEntity animatable, long instanceId, AnimationState<PterohusherEntity> animationState) {
		super.setCustomAnimations(animatable, instanceId, animationState);

		// Without a bone named root nothing is adjusted and only the regular animation applies.
		GeoBone rootBone = this.getAnimationProcessor().getBone("root");
		if (rootBone != null) {
			Vec3 motion = animatable.getDeltaMovement();
			// Vertical speed of 0.03 or less counts as hovering even off the ground, so small
			// bobbing leaves the body level.
			boolean isFlyingInAir = !animatable.onGround() && Math.abs(motion.y) > 0.03;

			if (isFlyingInAir) {
				// Pitch increases as motion.y decreases (descending = positive pitch), clamped to +/-40 degrees
				float pitch = (float) Mth.clamp(-motion.y * 60.0, -40.0, 40.0);

				// With motion.y = -0.5 the pitch is 30 degrees, about 0.524 radians; -1.0 gives
				// 60, clamped to 40, about 0.698 radians; only X is set here, so Y and Z keep
				// their values.
				rootBone.setRotX(pitch * (float) (Math.PI / 180.0));
			} else {
				// Reset rotations when on the ground or hovering
				rootBone.setRotX(0);
				rootBone.setRotY(0);
				rootBone.setRotZ(0);
			}
		}
	}
}
