// Stand-in for NeoForge's EventHooks.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class EventHooks {
	/**
	 * Reads the flag only; NeoForge also posts a mob griefing event that can override it.
	 */
	public static boolean canEntityGrief(Level level, Entity entity) { return level.mobGriefing; }
}
