// Stand-in for Minecraft's LivingEntity: health, attributes; ticks its AI, then moves.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	private float speed;
	private LivingEntity lastHurtByMob;
	public float yBodyRot, yHeadRot, xxa, zza;
	protected boolean jumping;
	protected int deathTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = getMaxHealth();
	}

	public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

	public void heal(float amount) {
		if (isAlive())
			setHealth(health + amount);
	}

	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || !isAlive())
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		// Damage comes straight off health here, with no armor or invulnerability window as in
		// Minecraft.
		setHealth(health - amount);
		return true;
	}

	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public boolean isBaby() { return false; }
	public void setSpeed(float speed) { this.speed = speed; }

	public void tick() {
		super.tick();
		aiStep();
	}

	public void baseTick() {
		super.baseTick();
		if (health <= 0)
			tickDeath();
	}

	protected void tickDeath() {
		if (++deathTime >= 20)
			remove(RemovalReason.KILLED);
	}

	protected void dropExperience(Entity killer) { }

	public void aiStep() {
		if (!level().isClientSide && isAlive())
			serverAiStep();
		travel(new Vec3(xxa, 0, zza));
	}

	protected void serverAiStep() { }

	public void travel(Vec3 travelVector) {
		// The travel vector is ignored here; motion moves the entity with no gravity or friction.
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
	}
}
