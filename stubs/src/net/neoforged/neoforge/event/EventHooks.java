// Stand-in for NeoForge's EventHooks.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EventHooks {
	public static boolean canEntityGrief(Level level, Entity entity) {
		return level.mobGriefing;
	}
}
