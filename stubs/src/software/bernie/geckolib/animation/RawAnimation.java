// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
	private final List<Stage> stages = new ArrayList<>();

	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenPlay(String animationName) { return then(animationName, LoopType.PLAY_ONCE); }
	public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, LoopType.HOLD_ON_LAST_FRAME); }
	public RawAnimation thenLoop(String animationName) { return then(animationName, LoopType.LOOP); }

	private RawAnimation then(String animationName, LoopType loopType) {
		stages.add(new Stage(animationName, loopType));
		return this;
	}

	public List<Stage> getAnimationStages() { return stages; }
	public boolean equals(Object other) { return other instanceof RawAnimation raw && raw.stages.equals(stages); }
	public int hashCode() { return stages.hashCode(); }
	/**
	 * Keeps just a name and loop type; GeckoLib's stage also holds the extra ticks that thenWait
	 * sets.
	 */
	public record Stage(String animationName, LoopType loopType) { }

	public enum LoopType {
		PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
