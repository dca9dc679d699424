// Stand-in for Minecraft's HurtByTargetGoal: nearby mobs are not alerted here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class HurtByTargetGoal extends Goal {
	protected final Mob mob;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { this.mob = mob; }
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) { return this; }

	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		return attacker != null && attacker.isAlive() && attacker != mob.getTarget();
	}

	public boolean canContinueToUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	public void start() { mob.setTarget(mob.getLastHurtByMob()); }
}
