// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private LivingEntity owner;
	private boolean orderedToSit, inSittingPose;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void tame(Player player) {
		owner = player;
	}

	public boolean isTame() {
		return owner != null;
	}

	public LivingEntity getOwner() {
		return owner;
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity != null && entity == owner;
	}

	public boolean isOrderedToSit() {
		return orderedToSit;
	}

	public void setOrderedToSit(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	public boolean isInSittingPose() {
		return inSittingPose;
	}

	public void setInSittingPose(boolean inSittingPose) {
		this.inSittingPose = inSittingPose;
	}

	@Override
	public boolean isAlliedTo(Entity other) {
		return isOwnedBy(other instanceof LivingEntity living ? living : null) || super.isAlliedTo(other);
	}
}
