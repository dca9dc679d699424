// Stand-in for Minecraft's SitWhenOrderedToGoal: never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class SitWhenOrderedToGoal extends Goal {
	public SitWhenOrderedToGoal(TamableAnimal mob) { }
}
