/*
 * A GeckoLib-animated mob with one controller that plays the animation named in animationprocedure
 * once and then stops. Synced entity data keeps an animation key, which starts as "undefined", and
 * a texture key, which starts as "megacat" and is returned by getTexture. TerralitheraModEntities
 * registers the attribute set from createAttributes, and registerControllers gives GeckoLib the
 * procedurePredicate callback.
 */
package net.mcreator.terralithera.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Plays the procedure animations that EntityAnimationFactory hands on.
 */
public class MegacatEntity extends PathfinderMob implements GeoEntity {
   public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(MegacatEntity.class, EntityDataSerializers.STRING);
   public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(MegacatEntity.class, EntityDataSerializers.STRING);
   private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
   /**
    * Clip to play, where "empty" means none. It is not synced entity data, so only the side that
    * sets it sees the change.
    */
   public String animationprocedure = "empty";
   /**
    * Name from the last predicate call. Comparing it with animationprocedure shows when a
    * different clip was requested and a reset is due.
    */
   String prevAnim = "empty";

   public MegacatEntity(EntityType<? extends PathfinderMob> type, Level world) {
      super(type, world);
   }

   protected void defineSynchedData(SynchedEntityData.Builder builder) {
      super.defineSynchedData(builder);
      builder.define(ANIMATION, "undefined");
      builder.define(TEXTURE, "megacat");
   }

   public String getTexture() {
      return this.entityData.get(TEXTURE);
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Base mob attributes plus 0.3 movement speed and 30 maximum health.
      return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 30);
   }

   /**
    * With "empty" the controller stops. With the same name still running, nothing changes.
    * Otherwise the name is set again, after a reset if it is new. Example: "roar" following
    * "empty" resets and starts roar, and later calls keep it playing. When the controller reports
    * STOPPED, the name goes back to "empty" and the controller resets, so the clip plays once.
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

      // Recorded after any clearing, so a finished clip leaves prevAnim "empty" and the same name
      // can be replayed later.
      this.prevAnim = this.animationprocedure;
      return PlayState.CONTINUE;
   }

   public String getSyncedAnimation() {
      return this.entityData.get(ANIMATION);
   }

   public void setAnimation(String animation) {
      this.entityData.set(ANIMATION, animation);
   }

   public void applySyncedControllerAnimations() {
   }

   public void registerControllers(AnimatableManager.ControllerRegistrar data) {
      // One "procedure" controller with a 4-tick transition.
      data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
   }

   public AnimatableInstanceCache getAnimatableInstanceCache() {
      return this.cache;
   }
}
