// Stand-in for Minecraft's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	private Entity lookAt;

	public void setLookAt(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { lookAt = entity; }
}
