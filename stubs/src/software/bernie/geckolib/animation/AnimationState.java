// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationState<T extends GeoEntity> {
	private final boolean moving;
	private final AnimationController<T> controller;

	/**
	 * Drops the animatable, which GeckoLib's state keeps for getAnimatable.
	 */
	public AnimationState(T animatable, boolean moving, AnimationController<T> controller) {
		this.moving = moving;
		this.controller = controller;
	}

	public boolean isMoving() { return moving; }
	public AnimationController<T> getController() { return controller; }

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
