// Stand-in for Minecraft's Entity: plain state, no physics beyond moving by the motion vector.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private final Level level;
	protected final Random random = new Random();
	protected final SynchedEntityData entityData;
	private EntityDimensions dimensions;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO;
	public boolean hasImpulse;
	public int tickCount;
	private boolean onGround, removed, shiftKeyDown, sprinting;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) { }
	public EntityType<?> getType() { return type; }
	public int getId() { return id; }
	public SynchedEntityData getEntityData() { return entityData; }
	public Level level() { return level; }
	public Random getRandom() { return random; }
	public void tick() { baseTick(); }
	/**
	 * Empty here; Minecraft's baseTick handles fire, air, portals and more.
	 */
	public void baseTick() { }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getRandomX(double scale) { return x + (2 * random.nextDouble() - 1) * dimensions.width() * scale; }
	public double getRandomZ(double scale) { return z + (2 * random.nextDouble() - 1) * dimensions.width() * scale; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setRot(yRot, xRot);
	}

	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public double distanceToSqr(Entity other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }

	protected void setRot(float yRot, float xRot) {
		setYRot(yRot);
		setXRot(xRot);
	}

	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	/**
	 * Checks one block only; Minecraft tracks fluid contact each tick.
	 */
	public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
	/**
	 * Ignores bubble columns, unlike Minecraft.
	 */
	public boolean isInWaterOrBubble() { return isInWater(); }
	/**
	 * Reads the shift flag; Minecraft checks for the crouching pose.
	 */
	public boolean isCrouching() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
	public EntityDimensions getDefaultDimensions(Pose pose) { return type.getDimensions(); }
	/**
	 * Always uses the standing pose; Minecraft uses the current pose.
	 */
	public void refreshDimensions() { dimensions = getDefaultDimensions(Pose.STANDING); }
	public float getBbWidth() { return dimensions.width(); }

	public AABB getBoundingBox() {
		double half = dimensions.width() / 2;
		return new AABB(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
	}

	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }

	public void remove(RemovalReason reason) {
		removed = true;
		ejectPassengers();
		stopRiding();
	}

	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean isAlliedTo(Entity other) { return false; }
	/**
	 * Plays nothing here, unlike Minecraft.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { }

	/**
	 * Refuses while riding; Minecraft dismounts first and asks whether the vehicle accepts.
	 */
	public boolean startRiding(Entity vehicle) {
		if (this.vehicle != null || vehicle == this)
			return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	public void ejectPassengers() { List.copyOf(passengers).forEach(Entity::stopRiding); }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean isVehicle() { return !passengers.isEmpty(); }
	protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) { return new Vec3(0, dimensions.height(), 0); }
	protected void addAdditionalSaveData(CompoundTag compound) { }
	protected void readAdditionalSaveData(CompoundTag compound) { }

	/**
	 * Saves only subclass data; Minecraft also writes position, motion, rotation and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag compound) {
		addAdditionalSaveData(compound);
		return compound;
	}

	public void load(CompoundTag compound) { readAdditionalSaveData(compound); }

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
