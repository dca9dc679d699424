// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	public void start() { ticksUntilNextAttack = 0; }

	public void tick() {
		LivingEntity target = mob.getTarget();
		mob.getLookControl().setLookAt(target, 30, 30);
		mob.getNavigation().moveTo(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (canPerformAttack(target)) {
			ticksUntilNextAttack = 20;
			mob.doHurtTarget(target);
		}
	}

	protected boolean isTimeToAttack() { return ticksUntilNextAttack <= 0; }

	protected boolean canPerformAttack(LivingEntity target) {
		// Reach here is a fixed squared distance of 4; Minecraft checks the mob's attack box
		// against the target.
		return isTimeToAttack() && mob.distanceToSqr(target) < 4 && mob.getSensing().hasLineOfSight(target);
	}
}
