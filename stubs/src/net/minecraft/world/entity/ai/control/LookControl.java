// Stand-in for Minecraft's LookControl: no turning here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { }
}
