// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class Goal {
	// Vanilla goals that are not acted out here never start.
	public boolean canUse() { return false; }

	public boolean canContinueToUse() { return canUse(); }
	public void start() { }
	public void stop() { }
	public void tick() { }
	public void setFlags(EnumSet<Flag> flags) { }

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
