// Stand-in for GeckoLib's AnimationController: a play-once animation ends a step after it starts.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoEntity> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation currentAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;
	private int stepsPlayed;

	/**
	 * Ignores transitionTickTime, which GeckoLib uses to blend into a new animation.
	 */
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() { return name; }
	public State getAnimationState() { return animationState; }
	public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
	public void forceAnimationReset() { needsAnimationReload = true; }

	public void setAnimation(RawAnimation animation) {
		if (needsAnimationReload || !animation.equals(currentAnimation)) {
			currentAnimation = animation;
			animationState = State.RUNNING;
			stepsPlayed = 0;
			needsAnimationReload = false;
		}
	}

	public void process(boolean moving) {
		if (handler.handle(new AnimationState<>(animatable, moving, this)) == PlayState.STOP) {
			animationState = State.STOPPED;
			currentAnimation = null;
		} else if (animationState == State.RUNNING && stepsPlayed++ > 0) {
			var stages = currentAnimation.getAnimationStages();
			if (stages.get(stages.size() - 1).loopType() == RawAnimation.LoopType.PLAY_ONCE)
				animationState = State.STOPPED;
		}
	}

	public enum State {
		RUNNING, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}
}
