// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
	private LivingEntity owner;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	/**
	 * Only the owner is set here; Minecraft also sets a separate tame flag.
	 */
	public void tame(Player player) { owner = player; }
	public boolean isTame() { return owner != null; }
	public LivingEntity getOwner() { return owner; }
	public boolean isOwnedBy(LivingEntity entity) { return entity != null && entity == owner; }
	public boolean isOrderedToSit() { return orderedToSit; }
	public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

	// The sitting pose comes from SitWhenOrderedToGoal, which never starts here.
	public boolean isInSittingPose() { return false; }

	public boolean isAlliedTo(Entity other) {
		return isOwnedBy(other instanceof LivingEntity living ? living : null) || super.isAlliedTo(other);
	}
}
