// Stand-in for Minecraft's PathNavigation: keeps the target; no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class PathNavigation {
	private BlockPos targetPos;

	/**
	 * Always returns true here; Minecraft returns false when no path is found.
	 */
	public boolean moveTo(double x, double y, double z, double speed) {
		targetPos = BlockPos.containing(x, y, z);
		return true;
	}

	public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
	public void stop() { targetPos = null; }
	public boolean isDone() { return targetPos == null; }
	public BlockPos getTargetPos() { return targetPos; }
}
