// Stand-in for GeckoLib's GeoEntityRenderer: resolves the model's files, animates; no pixels.
package software.bernie.geckolib.renderer;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoModel<T> getGeoModel() { return model; }
	public ResourceLocation getTextureLocation(T entity) { return model.getTextureResource(entity); }

	public void render(T entity, float partialTick) {
		ResourceLocation modelId = model.getModelResource(entity), animationId = model.getAnimationResource(entity), texture = getTextureLocation(entity);
		Map<String, GeoBone> bones = GeckoLibCache.getBakedModels().get(modelId);
		if (bones == null || !GeckoLibCache.getBakedAnimations().containsKey(animationId))
			throw new IllegalStateException("Unable to find model or animation file: " + modelId + ", " + animationId);
		// A missing texture throws here, while the game draws its missing-texture pattern instead.
		if (getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		model.getAnimationProcessor().setActiveModel(bones);
		// Moving here means horizontal speed above 0.01 blocks a tick (0.01 squared is 1.0E-4);
		// GeckoLib judges it from limb swing.
		boolean moving = entity.getDeltaMovement().horizontalDistanceSqr() > 1.0E-4;
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().values())
			controller.process(moving);
		model.setCustomAnimations(entity, entity.getId(), new AnimationState<>(entity, moving, null));
	}
}
