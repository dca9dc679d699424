/*
 * Implements a tameable, rideable animal whose behaviour and GeckoLib animations are linked
 * through synced entity data. Server-side goals and interaction code write flags and timers such
 * as SLEEPING, EATING, IDLE_ANIM, ATTACK_VARIANT and ATTACK_TIMER, and the client's three
 * animation controllers read those values to choose what to play. A rider's jump starts a short
 * dash: onPlayerJump arms DASH_TIMER, travel pushes the animal forward while it runs, and aiStep
 * counts it down and launches creatures caught in front. aiStep also ticks the shared timers,
 * heals in daylight, and sets sprinting while chasing, which the movement controller turns into a
 * run. The nested goal classes drive baby following, horn play, idle actions, grazing and night
 * sleep.
 */
package net.mcreator.terralithera.entity;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.terralithera.init.TerralitheraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Combines vanilla taming and breeding with PlayerRideableJumping for the rider's jump bar and
 * GeoEntity for animation controllers.
 */
public class FloraceratopsEntity extends TamableAnimal implements GeoEntity, PlayerRideableJumping {
   public static final EntityDataAccessor<Boolean> SHOOT;
   /**
    * Written by setAnimation and read back by getSyncedAnimation; the controllers themselves work
    * from animationprocedure.
    */
   public static final EntityDataAccessor<String> ANIMATION;
   /**
    * Holds the adult texture name and is saved under "Texture"; getTexture substitutes the baby
    * name while young without changing this value.
    */
   public static final EntityDataAccessor<String> TEXTURE;
   /**
    * Selects the attack animation: 1 is stomp, 2 is bite, and 0 or any other value is horn.
    */
   public static final EntityDataAccessor<Integer> ATTACK_VARIANT;
   /**
    * Remaining ticks of the current attack animation; aiStep lowers it by one per tick and
    * attackingPredicate plays while it is above zero.
    */
   public static final EntityDataAccessor<Integer> ATTACK_TIMER;
   public static final EntityDataAccessor<Boolean> SLEEPING;
   public static final EntityDataAccessor<Boolean> EATING;
   /**
    * Name of a one-shot idle animation set by RandomIdleGoal, or "empty" when none is running.
    */
   public static final EntityDataAccessor<String> IDLE_ANIM;
   /**
    * Gates the follow-owner goal; the owner toggles it with a stick, and it is saved under
    * "FollowOwner".
    */
   public static final EntityDataAccessor<Boolean> FOLLOW_OWNER;
   /**
    * Ticks left in a rider dash. While positive, travel overrides steering and aiStep launches
    * creatures in front.
    */
   public static final EntityDataAccessor<Integer> DASH_TIMER;
   /**
    * Set when the jump bar reached 85 or more, giving a faster dash and a higher launch.
    */
   public static final EntityDataAccessor<Boolean> IS_YELLOW_DASH;
   private final AnimatableInstanceCache cache;
   /**
    * Name of a one-shot animation for the "procedure" controller, kept on each side separately;
    * "empty" means none and also lets the movement controller run.
    */
   public String animationprocedure;
   /**
    * Water state from the previous aiStep, compared against the current one to detect climbing
    * out.
    */
   private boolean wasInWater;
   /**
    * Plain field, not synced, so each side counts its own shake from its own view of leaving
    * water.
    */
   private int shakeTimer;
   protected float playerJumpPendingScale;
   /**
    * Entity ids already launched in the current dash, so a creature is thrown once per dash rather
    * than on every tick it stays in the box. It is filled only on the server and cleared when a
    * new dash starts.
    */
   private final Set<Integer> hitEntitiesDuringDash;

   public FloraceratopsEntity(EntityType<? extends TamableAnimal> type, Level world) {
      super(type, world);
      this.cache = GeckoLibUtil.createInstanceCache(this);
      this.animationprocedure = "empty";
      this.wasInWater = false;
      this.shakeTimer = 0;
      this.hitEntitiesDuringDash = new HashSet<>();
      // Experience dropped on death, paid out by tickDeath.
      this.xpReward = 25;
      this.setNoAi(false);
   }

   public static void init(RegisterSpawnPlacementsEvent event) {
   }

   /**
    * Every key from the static block must be given a default here before the entity can read or
    * write it. New animals start with the adult flower texture and with following enabled.
    */
   protected void defineSynchedData(SynchedEntityData.Builder builder) {
      super.defineSynchedData(builder);
      builder.define(SHOOT, false);
      builder.define(ANIMATION, "undefined");
      builder.define(TEXTURE, "pusher_flower");
      builder.define(ATTACK_VARIANT, 0);
      builder.define(ATTACK_TIMER, 0);
      builder.define(SLEEPING, false);
      builder.define(EATING, false);
      builder.define(IDLE_ANIM, "empty");
      builder.define(FOLLOW_OWNER, true);
      builder.define(DASH_TIMER, 0);
      builder.define(IS_YELLOW_DASH, false);
   }

   public void setTexture(String texture) {
      this.entityData.set(TEXTURE, texture);
   }

   /**
    * A baby always reports the baby texture, whatever is stored, so the stored choice returns once
    * it grows up.
    */
   public String getTexture() {
      return this.isBaby() ? "pusher_flower_baby" : this.entityData.get(TEXTURE);
   }

   public boolean isSleeping() {
      return this.entityData.get(SLEEPING);
   }

   /**
    * Falling asleep throws off any riders, so a sleeping animal is never ridden.
    */
   public void setSleeping(boolean sleeping) {
      this.entityData.set(SLEEPING, sleeping);
      if (sleeping && this.isVehicle()) {
         this.ejectPassengers();
      }

   }

   public boolean isEating() {
      return this.entityData.get(EATING);
   }

   public void setEating(boolean eating) {
      this.entityData.set(EATING, eating);
   }

   public boolean isFollowOwner() {
      return this.entityData.get(FOLLOW_OWNER);
   }

   public void setFollowOwner(boolean follow) {
      this.entityData.set(FOLLOW_OWNER, follow);
   }

   /**
    * Rebuilds the hitbox at once, since getDefaultDimensions depends on age.
    */
   public void setBaby(boolean baby) {
      super.setBaby(baby);
      this.refreshDimensions();
   }

   /**
    * Babies use a third of the normal size in every dimension; a box 3 blocks wide, for example,
    * becomes 0.99 blocks wide.
    */
   public EntityDimensions getDefaultDimensions(Pose pose) {
      EntityDimensions dimensions = super.getDefaultDimensions(pose);
      return this.isBaby() ? dimensions.scale(0.33F) : dimensions;
   }

   /**
    * Lower numbers win when goals compete for the same flags. Nearly every goal is wrapped so it
    * cannot start while the animal sleeps, which leaves SleepAtNightGoal in control at night.
    */
   protected void registerGoals() {
      super.registerGoals();
      this.goalSelector.addGoal(0, new FloatGoal(this));
      this.goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
      // Only babies panic when hurt; adults fight back instead through the target goal below.
      this.goalSelector.addGoal(2, new PanicGoal(this, 1.4) {
         public boolean canUse() {
            return this.mob.isBaby() && !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      });
      this.goalSelector.addGoal(3, new BabyFollowAdultGoal(this, 1.25));
      // Adults only, and not while sitting or asleep.
      this.goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.25, false) {
         public boolean canUse() {
            return !FloraceratopsEntity.this.isBaby() && !FloraceratopsEntity.this.isOrderedToSit() && !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }

         // Reach test in squared blocks: its own width squared plus the target's width. With a
         // width of 2 and a target 0.6 wide, 4 + 0.6 = 4.6, so it hits within about 2.14 blocks,
         // and only with line of sight.
         protected boolean canPerformAttack(LivingEntity entity) {
            return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth() && this.mob.getSensing().hasLineOfSight(entity);
         }
      });
      // Starts when the owner is more than 10 blocks away and stops within 2; the FOLLOW_OWNER
      // flag can switch it off entirely.
      this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.1, 10.0F, 2.0F) {
         public boolean canUse() {
            return FloraceratopsEntity.this.isFollowOwner() && !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      });
      // Breeding uses isFood, so melons put adults into love mode.
      this.goalSelector.addGoal(6, new BreedGoal(this, 1.0F));
      this.goalSelector.addGoal(7, new PlayHornGoal(this));
      this.goalSelector.addGoal(8, new SleepAtNightGoal(this));
      this.goalSelector.addGoal(9, new EatGrassGoal(this));
      this.goalSelector.addGoal(10, new RandomIdleGoal(this));
      this.goalSelector.addGoal(11, new WaterAvoidingRandomStrollGoal(this, 0.7) {
         public boolean canUse() {
            return !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      });
      this.goalSelector.addGoal(12, new LookAtPlayerGoal(this, Player.class, 8.0F) {
         public boolean canUse() {
            return !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      });
      this.goalSelector.addGoal(13, new RandomLookAroundGoal(this) {
         public boolean canUse() {
            return !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      });
      // When hurt, an adult targets its attacker, and setAlertOthers makes nearby animals of the
      // same type do the same.
      this.targetSelector.addGoal(1, new HurtByTargetGoal(this) {
         public boolean canUse() {
            return !this.mob.isBaby() && !FloraceratopsEntity.this.isSleeping() && super.canUse();
         }
      }.setAlertOthers());
   }

   /**
    * Checks run in order and the first match wins: sleeping refuses everything, then melons, then
    * the owner's stick, crouch and ride actions, then vanilla handling such as breeding.
    */
   public InteractionResult mobInteract(Player player, InteractionHand hand) {
      if (this.isSleeping()) {
         return InteractionResult.FAIL;
      }

      ItemStack itemstack = player.getItemInHand(hand);
      // A melon does different things by case. It grows a baby, has a one-in-three chance to tame
      // a wild adult, and otherwise falls through to breeding in the parent class.
      if (itemstack.is(Blocks.MELON.asItem())) {
         if (this.isBaby()) {
            if (!player.getAbilities().instabuild) {
               itemstack.shrink(1);
            }

            // Ages a baby by a tenth of what remains. Age is negative while young: at -24000 the
            // expression gives 24000 / 20 = 1200, times 0.1 is 120, and ageUp counts that amount
            // in seconds, adding 2400 ticks. Integer division drops fractions before the multiply.
            this.ageUp((int)(-this.getAge() / 20 * 0.1F), true);
            return InteractionResult.sidedSuccess(this.level().isClientSide);
         }

         // Creative players keep the melon; everyone else spends one per attempt, whether or not
         // taming works.
         if (!this.isTame()) {
            if (!player.getAbilities().instabuild) {
               itemstack.shrink(1);
            }

            if (!this.level().isClientSide) {
               // This runs on the server only, so the roll happens once. The taming events show
               // the hearts or the failure smoke.
               if (this.random.nextInt(3) == 0) {
                  // On success the new pet is set to sit and follow, and its path and target are
                  // cleared so it stops where it stands.
                  this.tame(player);
                  this.navigation.stop();
                  this.setTarget(null);
                  this.setOrderedToSit(true);
                  this.setFollowOwner(true);
                  this.level().broadcastEntityEvent(this, EntityEvent.TAMING_SUCCEEDED);
               } else {
                  this.level().broadcastEntityEvent(this, EntityEvent.TAMING_FAILED);
               }
            }

            return InteractionResult.sidedSuccess(this.level().isClientSide);
         }
      }

      // Only the owner reaches these commands; anyone else falls through to vanilla handling.
      if (this.isTame() && this.isOwnedBy(player)) {
         if (itemstack.is(Items.STICK)) {
            if (!this.level().isClientSide) {
               // The flip happens on the server, which syncs FOLLOW_OWNER back; the client only
               // returns success so the hand swings.
               boolean nextState = !this.isFollowOwner();
               this.setFollowOwner(nextState);
               if (nextState) {
                  player.displayClientMessage(Component.literal("§aFloraceratops will follow you and teleport!"), true);
               } else {
                  player.displayClientMessage(Component.literal("§cFloraceratops stopped following you!"), true);
               }
            }

            return InteractionResult.sidedSuccess(this.level().isClientSide);
         }

         if (player.isCrouching()) {
            if (!this.level().isClientSide) {
               // Crouch-use toggles sitting and drops any chase or path so the animal stays put.
               this.setOrderedToSit(!this.isOrderedToSit());
               this.jumping = false;
               this.navigation.stop();
               this.setTarget(null);
            }

            return InteractionResult.sidedSuccess(this.level().isClientSide);
         }

         // A sitting animal is never mounted, nor one fed a melon. The interaction falls through to
         // the parent class instead.
         if (!this.isOrderedToSit() && !this.isFood(itemstack)) {
            // Babies are never mounted, but the click is still consumed as a success.
            if (!this.isBaby() && !this.level().isClientSide) {
               player.startRiding(this);
            }

            return InteractionResult.sidedSuccess(this.level().isClientSide);
         }
      }

      return super.mobInteract(player, hand);
   }

   /**
    * The first passenger steers if it is a living entity; travel further requires it to be a
    * player.
    */
   public LivingEntity getControllingPassenger() {
      return this.getFirstPassenger() instanceof LivingEntity living ? living : null;
   }

   /**
    * Does nothing unless the animal stands on the ground and is neither sitting nor sleeping. A
    * negative power counts as 0, and 85 or more picks the stronger dash: 90 gives the yellow dash,
    * 60 the normal one. It also plays the horn animation for 15 ticks and runs the dash for 14.
    */
   public void onPlayerJump(int jumpPower) {
      if (!this.isSleeping() && !this.isOrderedToSit() && this.onGround()) {
         if (jumpPower < 0) {
            jumpPower = 0;
         }

         boolean yellow = jumpPower >= 85;
         this.entityData.set(IS_YELLOW_DASH, yellow);
         this.entityData.set(ATTACK_VARIANT, 0);
         this.entityData.set(ATTACK_TIMER, 15);
         this.entityData.set(DASH_TIMER, 14);
         // Forgets the previous dash's hits, so every creature can be launched again.
         this.hitEntitiesDuringDash.clear();
         this.playSound(SoundEvents.RAVAGER_ATTACK, 1.0F, 1.1F);
      }

   }

   /**
    * Lets the rider charge the jump bar only when onPlayerJump would act on it.
    */
   public boolean canJump() {
      return this.onGround() && !this.isOrderedToSit() && !this.isSleeping();
   }

   public void handleStartJump(int jumpPower) {
   }

   public void handleStopJump() {
   }

   /**
    * A sitting or sleeping animal gets zero input, so it only falls and slides. An unridden animal
    * moves with the AI's input.
    */
   public void travel(Vec3 travelVector) {
      if (!this.isOrderedToSit() && !this.isSleeping()) {
         if (this.isAlive() && this.isVehicle() && this.getControllingPassenger() instanceof Player player) {
            // Body, head and facing all snap to the rider's yaw each tick, and pitch follows at
            // half strength.
            this.setYRot(player.getYRot());
            this.yRotO = this.getYRot();
            this.setXRot(player.getXRot() * 0.5F);
            this.setRot(this.getYRot(), this.getXRot());
            this.yBodyRot = this.getYRot();
            this.yHeadRot = this.yBodyRot;
            int dashTimer = this.entityData.get(DASH_TIMER);
            if (dashTimer > 0) {
               // While dashing, push forward along the facing direction regardless of input
               boolean isYellow = this.entityData.get(IS_YELLOW_DASH);
               // Velocity is set along the facing each tick. At yaw 0 this gives dz = speed and dx
               // = 0, moving toward positive Z; at yaw 90 it gives dx = -speed. Vertical speed is
               // kept so gravity still applies, and the forward input passed to travel adds on
               // top.
               double speed = isYellow ? 1.25 : 0.8;
               float yaw = this.getYRot();
               double radians = Math.toRadians(yaw);
               double dx = -Math.sin(radians) * speed;
               double dz = Math.cos(radians) * speed;
               this.setDeltaMovement(dx, this.getDeltaMovement().y, dz);
               super.travel(new Vec3(0.0, travelVector.y, 1.0));
            } else {
               float forward = player.zza;
               float strafe = player.xxa;
               // Reverse input runs at a quarter: holding back gives -1 * 0.25 = -0.25.
               if (forward <= 0.0F) {
                  forward *= 0.25F;
               }

               // Ridden movement uses the movement speed attribute, 0.23 by default.
               this.setSpeed((float)this.getAttributeValue(Attributes.MOVEMENT_SPEED));
               super.travel(new Vec3(strafe, travelVector.y, forward));
            }

         } else {
            super.travel(travelVector);
         }
      } else {
         super.travel(Vec3.ZERO);
      }
   }

   /**
    * Melons are the only food. mobInteract also checks this, so feeding a tame animal breeds it
    * rather than mounting it.
    */
   public boolean isFood(ItemStack stack) {
      return stack.is(Blocks.MELON.asItem());
   }

   @Nullable
   public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
      // The offspring is a fresh default entity; nothing is taken from either parent.
      return TerralitheraModEntities.FLORACERATOPS.get().create(level);
   }

   /**
    * Picks one of three attack animations at random and runs it for 15 ticks before dealing the
    * normal melee damage. Babies and sleepers deal none and return false.
    */
   public boolean doHurtTarget(Entity target) {
      if (!this.isBaby() && !this.isSleeping()) {
         this.entityData.set(ATTACK_VARIANT, this.random.nextInt(3));
         this.entityData.set(ATTACK_TIMER, 15);
         return super.doHurtTarget(target);
      } else {
         return false;
      }
   }

   /**
    * Reuses the attack animation path with the horn variant, held for 20 ticks.
    */
   public void triggerPlayHornAnimation() {
      this.entityData.set(ATTACK_VARIANT, 0);
      this.entityData.set(ATTACK_TIMER, 20);
   }

   protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float f) {
      // Seats the rider slightly higher than the default point: 0.4 blocks for a baby, 0.3 for an
      // adult.
      return super.getPassengerAttachmentPoint(entity, dimensions, f).add(0.0, this.isBaby() ? 0.4F : 0.3F, 0.0);
   }

   protected void playStepSound(BlockPos pos, BlockState state) {
      this.playSound(SoundEvents.RAVAGER_STEP, 0.15F, 1.0F);
   }

   @Nullable
   protected SoundEvent getAmbientSound() {
      // A sleeping animal makes no ambient sound.
      return this.isSleeping() ? null : SoundEvents.HOGLIN_AMBIENT;
   }

   public SoundEvent getHurtSound(DamageSource ds) {
      // Looks the generic hurt sound up by its registry id on each call.
      return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.hurt"));
   }

   public SoundEvent getDeathSound() {
      return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.death"));
   }

   public void addAdditionalSaveData(CompoundTag compound) {
      super.addAdditionalSaveData(compound);
      // Saves the raw stored texture rather than getTexture, so a baby keeps its adult texture
      // choice across reloads.
      compound.putString("Texture", this.entityData.get(TEXTURE));
      compound.putBoolean("IsSleeping", this.isSleeping());
      compound.putBoolean("FollowOwner", this.isFollowOwner());
   }

   /**
    * Each key is optional; a missing one leaves the default from defineSynchedData. Restoring
    * IsSleeping lets SleepAtNightGoal pick up a sleep that was saved mid-night.
    */
   public void readAdditionalSaveData(CompoundTag compound) {
      super.readAdditionalSaveData(compound);
      if (compound.contains("Texture")) {
         this.setTexture(compound.getString("Texture"));
      }

      if (compound.contains("IsSleeping")) {
         this.setSleeping(compound.getBoolean("IsSleeping"));
      }

      if (compound.contains("FollowOwner")) {
         this.setFollowOwner(compound.getBoolean("FollowOwner"));
      }

   }

   /**
    * Recomputes the hitbox every tick so it follows age changes, including natural growing up that
    * does not go through setBaby.
    */
   public void baseTick() {
      super.baseTick();
      this.refreshDimensions();
   }

   public void aiStep() {
      super.aiStep();
      // Guards against any rider who mounted after sleep began.
      if (this.isSleeping() && this.isVehicle()) {
         this.ejectPassengers();
      }

      // Runs on both sides; the server's value is synced, and the client count keeps the animation
      // moving between updates.
      int timer = this.entityData.get(ATTACK_TIMER);
      if (timer > 0) {
         this.entityData.set(ATTACK_TIMER, timer - 1);
      }

      if (this.shakeTimer > 0) {
         --this.shakeTimer;
      }

      // Both sides count the dash down, but only the server moves other entities.
      int currentDashTimer = this.entityData.get(DASH_TIMER);
      if (currentDashTimer > 0) {
         this.entityData.set(DASH_TIMER, currentDashTimer - 1);
         if (!this.level().isClientSide) {
            // Launch everything in front of the dash upwards, each entity once per dash
            boolean isYellow = this.entityData.get(IS_YELLOW_DASH);
            float yaw = this.getYRot();
            // A pitch of 0 gives a flat unit vector along the facing, so the box reaches 2 blocks
            // ahead of an already widened bounding box.
            Vec3 look = Vec3.directionFromRotation(0.0F, yaw);
            AABB attackBox = this.getBoundingBox().inflate(0.8, 0.5, 0.8).expandTowards(look.x * 2.0, 0.0, look.z * 2.0);
            Player rider = this.getControllingPassenger() instanceof Player p ? p : null;
            // Skips the animal itself, its rider, anything allied to it, dead entities and
            // anything already hit this dash.
            List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, attackBox, (e) -> e != this && e != rider && !this.isAlliedTo(e) && e.isAlive() && !this.hitEntitiesDuringDash.contains(e.getId()));
            double verticalLaunch = isYellow ? 0.65 : 0.52;

            for(LivingEntity target : targets) {
               Vec3 currentVel = target.getDeltaMovement();
               // Only vertical speed is replaced, so targets keep their horizontal motion and pop
               // upward; hasImpulse marks the change so it is applied to the target.
               target.setDeltaMovement(currentVel.x, verticalLaunch, currentVel.z);
               target.hasImpulse = true;
               this.hitEntitiesDuringDash.add(target.getId());
               this.playSound(SoundEvents.RAVAGER_ATTACK, 1.0F, isYellow ? 1.3F : 1.0F);
            }
         }
      }

      // Every 80 ticks in daylight under open sky, a hurt animal heals 2 health. Going from 200 to
      // 250 health takes 25 heals, which is 2000 ticks.
      if (!this.level().isClientSide && this.isAlive() && this.tickCount % 80 == 0 && this.level().isDay() && this.level().canSeeSky(this.blockPosition()) && this.getHealth() < this.getMaxHealth()) {
         this.heal(2.0F);
         if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.HEART, this.getRandomX(0.8), this.getY() + 1.2, this.getRandomZ(0.8), 3, 0.2, 0.2, 0.2, 0.02);
         }
      }

      // Cosmetic leaves fall on the client during idle actions, on roughly one tick in six.
      if (this.level().isClientSide && this.isAlive() && !this.isSleeping()) {
         boolean isPerformingIdleAction = this.isEating() || this.shakeTimer > 0 || !this.entityData.get(IDLE_ANIM).equals("empty");
         if (isPerformingIdleAction && this.random.nextInt(6) == 0) {
            this.level().addParticle(ParticleTypes.CHERRY_LEAVES, this.getRandomX(0.8), this.getY() + 1.0 + this.random.nextDouble() * 0.5, this.getRandomZ(0.8), (this.random.nextDouble() - 0.5) * 0.02, -0.01, (this.random.nextDouble() - 0.5) * 0.02);
         }
      }

      // A 30-tick shake starts on both sides on the first grounded tick after leaving water.
      if (this.wasInWater && !this.isInWater() && this.onGround()) {
         this.shakeTimer = 30;
      }

      // Updated after the check above, so the next tick compares against this tick's state.
      this.wasInWater = this.isInWater();
      if (!this.level().isClientSide) {
         // Sprinting mirrors an active chase by an awake adult; the movement controller shows it
         // as the run animation.
         boolean isChasing = this.getTarget() != null && this.getTarget().isAlive() && !this.isBaby() && !this.isSleeping();
         this.setSprinting(isChasing);
      }

   }

   /**
    * Base stats. FOLLOW_RANGE 20 bounds how far away targets are tracked, and STEP_HEIGHT 1.2 lets
    * the animal walk up full blocks.
    */
   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.createMobAttributes();
      builder = builder.add(Attributes.MOVEMENT_SPEED, 0.23);
      builder = builder.add(Attributes.MAX_HEALTH, 250.0);
      builder = builder.add(Attributes.ARMOR, 4.0);
      builder = builder.add(Attributes.ATTACK_DAMAGE, 12.0);
      builder = builder.add(Attributes.FOLLOW_RANGE, 20.0);
      builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.8);
      builder = builder.add(Attributes.STEP_HEIGHT, 1.2);
      return builder;
   }

   /**
    * Chooses the looping body animation by priority: sleep, then sit, then swim, then moving, then
    * standing actions. It yields entirely while a procedure animation is set.
    */
   private PlayState movementPredicate(AnimationState event) {
      if (this.animationprocedure.equals("empty")) {
         if (this.isSleeping()) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
         } else if (!this.isOrderedToSit() && !this.isInSittingPose()) {
            if (this.isInWaterOrBubble()) {
               return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
            } else {
               // Also counts real motion as moving, so a ridden or pushed animal animates even
               // when the controller sees no movement. The threshold is a squared speed, about
               // 0.022 blocks per tick.
               boolean isMoving = event.isMoving() || this.getDeltaMovement().horizontalDistanceSqr() > 0.0005;
               if (isMoving) {
                  // Since isMoving is already true here, the test reduces to not sprinting and not
                  // ridden, so a ridden or chasing animal always runs.
                  if (!this.isSprinting() && (!this.isVehicle() || !isMoving)) {
                     return this.isCrouching() ? event.setAndContinue(RawAnimation.begin().thenLoop("sneak")) : event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
                  } else {
                     return event.setAndContinue(RawAnimation.begin().thenLoop("Run"));
                  }
               } else {
                  if (this.shakeTimer > 0) {
                     return event.setAndContinue(RawAnimation.begin().thenLoop("shake"));
                  } else if (this.isEating()) {
                     return event.setAndContinue(RawAnimation.begin().thenLoop("eat_grass"));
                  } else {
                     String idleAnim = this.entityData.get(IDLE_ANIM);
                     // An idle action plays once, while the default idle loops.
                     return !idleAnim.equals("empty") ? event.setAndContinue(RawAnimation.begin().thenPlay(idleAnim)) : event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
                  }
               }
            }
         } else {
            return event.setAndContinue(RawAnimation.begin().thenLoop("sit"));
         }
      } else {
         return PlayState.STOP;
      }
   }

   /**
    * Plays and holds the chosen attack until ATTACK_TIMER runs out, then resets so the next attack
    * starts from its first frame.
    */
   private PlayState attackingPredicate(AnimationState event) {
      if (this.entityData.get(ATTACK_TIMER) > 0) {
         int variant = this.entityData.get(ATTACK_VARIANT);
         String name;
         switch (variant) {
            case 1:
               name = "attack_stomp";
               break;
            case 2:
               name = "attack_bite";
               break;
            default:
               name = "attack_horn";
         }

         return event.setAndContinue(RawAnimation.begin().thenPlayAndHold(name));
      } else {
         event.getController().forceAnimationReset();
         return PlayState.STOP;
      }
   }

   /**
    * Procedure animation name seen on the previous call, used to tell a new request from one
    * already playing.
    */
   String prevAnim = "empty";

   /**
    * Handles one-shot procedure animations. A new name, or one whose controller has stopped, goes
    * to the second branch: a changed name restarts the controller, and once the controller reports
    * stopped the name is cleared to "empty". An unchanged name that is still playing just
    * continues, and "empty" stops the controller.
    */
   private PlayState procedurePredicate(AnimationState event) {
      if ((this.animationprocedure.equals("empty") || event.getController().getAnimationState() != AnimationController.State.STOPPED) && (this.animationprocedure.equals(this.prevAnim) || this.animationprocedure.equals("empty"))) {
         if (this.animationprocedure.equals("empty")) {
            this.prevAnim = "empty";
            return PlayState.STOP;
         }
      } else {
         if (!this.animationprocedure.equals(this.prevAnim)) {
            event.getController().forceAnimationReset();
         }

         event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
         if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            this.animationprocedure = "empty";
            event.getController().forceAnimationReset();
         }
      }

      this.prevAnim = this.animationprocedure;
      return PlayState.CONTINUE;
   }

   /**
    * Removes the body 20 ticks after death and drops experience at that moment; the parent
    * tickDeath is not called.
    */
   protected void tickDeath() {
      ++this.deathTime;
      if (this.deathTime == 20) {
         this.remove(RemovalReason.KILLED);
         this.dropExperience(this);
      }

   }

   public String getSyncedAnimation() {
      return this.entityData.get(ANIMATION);
   }

   public void setAnimation(String animation) {
      this.entityData.set(ANIMATION, animation);
   }

   public void applySyncedControllerAnimations() {
   }

   /**
    * A null, blank or any other controller name writes the same synced ANIMATION value.
    */
   public void setControllerAnimation(String controller, String animation) {
      if (controller != null && !controller.isBlank()) {
         // No controller has its own handling; all share the synced animation
         switch (controller) {
            default:
               this.setAnimation(animation);
         }
      } else {
         this.setAnimation(animation);
      }

   }

   /**
    * Every controller name, and null or blank, returns the local animationprocedure.
    */
   public String getControllerAnimation(String controller) {
      if (controller != null && !controller.isBlank()) {
         switch (controller) {
            default:
               return this.animationprocedure;
         }
      } else {
         return this.animationprocedure;
      }
   }

   /**
    * Three controllers run side by side for movement, attacks and procedure animations, blending
    * over 5, 3 and 4 ticks when they switch.
    */
   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      data.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
      data.add(new AnimationController<>(this, "attacking", 3, this::attackingPredicate));
      data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }

   static {
      SHOOT = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.BOOLEAN);
      ANIMATION = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.STRING);
      TEXTURE = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.STRING);
      ATTACK_VARIANT = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.INT);
      ATTACK_TIMER = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.INT);
      SLEEPING = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.BOOLEAN);
      EATING = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.BOOLEAN);
      IDLE_ANIM = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.STRING);
      FOLLOW_OWNER = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.BOOLEAN);
      DASH_TIMER = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.INT);
      IS_YELLOW_DASH = SynchedEntityData.defineId(FloraceratopsEntity.class, EntityDataSerializers.BOOLEAN);
   }

   /**
    * Pulls a baby back toward the herd: it starts when the nearest adult is more than 25 blocks
    * away and stops once within 8.
    */
   public static class BabyFollowAdultGoal extends Goal {
      private final FloraceratopsEntity baby;
      private FloraceratopsEntity parent;
      private final double speedModifier;
      private int delayCounter;

      public BabyFollowAdultGoal(FloraceratopsEntity baby, double speedModifier) {
         this.baby = baby;
         this.speedModifier = speedModifier;
         this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
      }

      public boolean canUse() {
         if (this.baby.isBaby() && !this.baby.isSleeping()) {
            // Searches a box 50 blocks out on each side; babies are filtered out, so only adults
            // are candidates.
            List<FloraceratopsEntity> adults = this.baby.level().getEntitiesOfClass(FloraceratopsEntity.class, this.baby.getBoundingBox().inflate(50.0), (e) -> !e.isBaby());
            FloraceratopsEntity closest = null;
            double closestDist = Double.MAX_VALUE;

            for(FloraceratopsEntity adult : adults) {
               double dist = this.baby.distanceToSqr(adult);
               if (dist < closestDist) {
                  closestDist = dist;
                  closest = adult;
               }
            }

            // No adult in range means nothing to follow.
            if (closest == null) {
               return false;
            } else if (closestDist > 625.0) {
               this.parent = closest;
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      public boolean canContinueToUse() {
         if (this.baby.isBaby() && !this.baby.isSleeping() && this.parent != null && this.parent.isAlive()) {
            // 64 is 8 squared, so following ends within 8 blocks or when the adult dies.
            return this.baby.distanceToSqr(this.parent) > 64.0;
         } else {
            return false;
         }
      }

      public void start() {
         // Zero makes the first tick path at once.
         this.delayCounter = 0;
      }

      public void stop() {
         this.parent = null;
         this.baby.getNavigation().stop();
      }

      public void tick() {
         if (this.parent != null) {
            this.baby.getLookControl().setLookAt(this.parent, 10.0F, this.baby.getMaxHeadXRot());
            // Repathing every 10 ticks tracks a moving adult without planning a path on every
            // tick.
            if (--this.delayCounter <= 0) {
               this.delayCounter = 10;
               this.baby.getNavigation().moveTo(this.parent, this.speedModifier);
            }
         }

      }
   }

   /**
    * Two idle adults meet and play the horn animation together.
    */
   public static class PlayHornGoal extends Goal {
      private final FloraceratopsEntity mob;
      private FloraceratopsEntity partner;
      private int playTimer;

      public PlayHornGoal(FloraceratopsEntity mob) {
         this.mob = mob;
         this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
      }

      public boolean canUse() {
         // A one-in-300 roll per check keeps play rare; an animal that is attacking, eating,
         // sitting or sleeping never starts.
         if (!this.mob.isBaby() && !this.mob.isSleeping() && !this.mob.isEating() && !this.mob.isOrderedToSit() && this.mob.getTarget() == null && this.mob.getRandom().nextInt(300) == 0) {
            List<FloraceratopsEntity> list = this.mob.level().getEntitiesOfClass(FloraceratopsEntity.class, this.mob.getBoundingBox().inflate(8.0));

            // Picks the first qualifying adult in an 8-block box; the list includes the animal
            // itself, which is skipped.
            for(FloraceratopsEntity other : list) {
               if (other != this.mob && !other.isBaby() && !other.isSleeping() && other.getTarget() == null && !other.isOrderedToSit()) {
                  this.partner = other;
                  return true;
               }
            }

            return false;
         } else {
            return false;
         }
      }

      public void start() {
         // Play lasts 40 ticks, with the animal walking toward the partner at normal speed.
         this.playTimer = 40;
         this.mob.getNavigation().moveTo(this.partner, 1.0);
      }

      public boolean canContinueToUse() {
         return this.playTimer > 0 && this.partner != null && this.partner.isAlive() && !this.mob.isSleeping() && this.mob.getTarget() == null;
      }

      public void tick() {
         --this.playTimer;
         this.mob.getLookControl().setLookAt(this.partner, 30.0F, 30.0F);
         this.partner.getLookControl().setLookAt(this.mob, 30.0F, 30.0F);
         // The horn plays only if the two are within 3 blocks (9 squared) on the single tick when
         // the timer reaches 25, which is the 15th tick. If they are farther apart then, the play
         // ends without it.
         if (this.mob.distanceToSqr(this.partner) < 9.0 && this.playTimer == 25) {
            this.mob.triggerPlayHornAnimation();
            this.partner.triggerPlayHornAnimation();
         }

      }

      public void stop() {
         this.partner = null;
         this.playTimer = 0;
      }
   }

   /**
    * Plays a random one-shot idle animation for 40 ticks. It takes only the LOOK flag, so it can
    * run while other goals move the animal.
    */
   public static class RandomIdleGoal extends Goal {
      private final FloraceratopsEntity mob;
      private int idleTimer;

      public RandomIdleGoal(FloraceratopsEntity mob) {
         this.mob = mob;
         this.setFlags(EnumSet.of(Flag.LOOK));
      }

      public boolean canUse() {
         return !this.mob.isSleeping() && !this.mob.isEating() && !this.mob.isOrderedToSit() && this.mob.getTarget() == null && this.mob.getRandom().nextInt(250) == 0;
      }

      public void start() {
         this.idleTimer = 40;
         String[] anims = new String[]{"look_around", "Roar", "Sniff", "shake"};
         // One of four names, each equally likely, sent to clients through IDLE_ANIM.
         String chosen = anims[this.mob.getRandom().nextInt(anims.length)];
         this.mob.entityData.set(FloraceratopsEntity.IDLE_ANIM, chosen);
      }

      public boolean canContinueToUse() {
         return this.idleTimer > 0 && !this.mob.isSleeping() && this.mob.getTarget() == null;
      }

      public void tick() {
         --this.idleTimer;
      }

      public void stop() {
         this.idleTimer = 0;
         // Clearing back to "empty" lets the movement controller return to its default idle and
         // stops the idle leaf particles.
         this.mob.entityData.set(FloraceratopsEntity.IDLE_ANIM, "empty");
      }
   }

   /**
    * Grazes for 60 ticks, showing the eating animation through the EATING flag and turning grass
    * to dirt.
    */
   public static class EatGrassGoal extends Goal {
      private final FloraceratopsEntity mob;
      private int eatTimer;

      public EatGrassGoal(FloraceratopsEntity mob) {
         this.mob = mob;
         this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
      }

      public boolean canUse() {
         if (!this.mob.isSleeping() && !this.mob.isOrderedToSit() && this.mob.getTarget() == null && this.mob.getRandom().nextInt(350) == 0) {
            BlockPos pos = this.mob.blockPosition();
            // Starts on a grass block underfoot or in short grass; only the grass block underneath
            // is changed later.
            return this.mob.level().getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) || this.mob.level().getBlockState(pos).is(Blocks.SHORT_GRASS);
         } else {
            return false;
         }
      }

      public void start() {
         this.eatTimer = 60;
         this.mob.setEating(true);
         this.mob.getNavigation().stop();
      }

      public void stop() {
         this.eatTimer = 0;
         this.mob.setEating(false);
      }

      public boolean canContinueToUse() {
         return this.eatTimer > 0 && this.mob.getTarget() == null && !this.mob.isSleeping();
      }

      public void tick() {
         --this.eatTimer;
         // Stopping navigation every tick keeps the animal still while it eats.
         this.mob.getNavigation().stop();
         // The block changes at tick 50 of 60, and only if mob griefing is allowed. The event
         // before it plays the grass breaking effect, and UPDATE_CLIENTS sends the change to clients.
         if (this.eatTimer == 10) {
            BlockPos pos = this.mob.blockPosition();
            if (this.mob.level().getBlockState(pos.below()).is(Blocks.GRASS_BLOCK) && EventHooks.canEntityGrief(this.mob.level(), this.mob)) {
               this.mob.level().levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos.below(), Block.getId(Blocks.GRASS_BLOCK.defaultBlockState()));
               this.mob.level().setBlock(pos.below(), Blocks.DIRT.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
         }

      }
   }

   /**
    * Keeps the animal asleep through late night, and wakes it when the window ends, a target
    * appears, it enters water or it is told to sit.
    */
   public static class SleepAtNightGoal extends Goal {
      private final FloraceratopsEntity mob;

      public SleepAtNightGoal(FloraceratopsEntity mob) {
         this.mob = mob;
         this.setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK));
      }

      private boolean isLateNight() {
         // Day time wraps every 24000 ticks; a day time of 40000 gives 16000, the start of the
         // window, and 23000 is the first waking tick.
         long dayTime = this.mob.level().getDayTime() % 24000L;
         return dayTime >= 16000L && dayTime < 23000L;
      }

      public boolean canUse() {
         // Being ridden stops sleep from starting. Once asleep, setSleeping ejects any riders. A
         // loaded sleep is taken over, so canContinueToUse can end it.
         return this.mob.isSleeping() || this.isLateNight() && this.mob.getTarget() == null && !this.mob.isInWater() && !this.mob.isOrderedToSit() && !this.mob.isVehicle();
      }

      public void start() {
         this.mob.setSleeping(true);
         this.mob.ejectPassengers();
         this.mob.getNavigation().stop();
      }

      public void stop() {
         this.mob.setSleeping(false);
      }

      /**
       * Riders are not checked here, because aiStep ejects them from a sleeper each tick.
       */
      public boolean canContinueToUse() {
         return this.isLateNight() && this.mob.getTarget() == null && !this.mob.isInWater() && !this.mob.isOrderedToSit();
      }

      public void tick() {
         // Stops any path each tick so the sleeper stays put.
         this.mob.getNavigation().stop();
      }
   }
}
