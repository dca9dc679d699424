/*
 * Before each entity tick, each of seven mod creature types moves a pending animation name from
 * its synced value into its animationprocedure field, then applies its synced controller
 * animations. The string "undefined" is the sentinel for no pending animation. The same read,
 * reset, store and apply steps repeat for every type, and the entity is tested against each type
 * in turn.
 */
package net.mcreator.terralithera.init;

import net.mcreator.terralithera.entity.BlurprexEntity;
import net.mcreator.terralithera.entity.CryolodonEntity;
import net.mcreator.terralithera.entity.CryossaurusEntity;
import net.mcreator.terralithera.entity.FloraceratopsEntity;
import net.mcreator.terralithera.entity.MegacatEntity;
import net.mcreator.terralithera.entity.PrimalSquidEntity;
import net.mcreator.terralithera.entity.PterohusherEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation registers the static handler below on the event bus without a manual registration
 * call.
 */
@EventBusSubscriber
public class EntityAnimationFactory {

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// This guard returns without doing anything when the event or its entity is null, so the
		// type checks below never see a null.
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof FloraceratopsEntity FloraceratopsEntity) {
				String animation = FloraceratopsEntity.getSyncedAnimation();
				// Only a real name is copied. setAnimation is called with the sentinel before the
				// name is stored, so the same request is not copied again on later ticks, as long
				// as getSyncedAnimation reflects that call.
				if (!animation.equals("undefined")) {
					FloraceratopsEntity.setAnimation("undefined");
					FloraceratopsEntity.animationprocedure = animation;
				}
				// This runs on every tick, whether or not a new name arrived on this tick.
				FloraceratopsEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof PrimalSquidEntity PrimalSquidEntity) {
				String animation = PrimalSquidEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					PrimalSquidEntity.setAnimation("undefined");
					PrimalSquidEntity.animationprocedure = animation;
				}
				PrimalSquidEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof PterohusherEntity PterohusherEntity) {
				String animation = PterohusherEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					PterohusherEntity.setAnimation("undefined");
					PterohusherEntity.animationprocedure = animation;
				}
				PterohusherEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof CryolodonEntity CryolodonEntity) {
				String animation = CryolodonEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					CryolodonEntity.setAnimation("undefined");
					CryolodonEntity.animationprocedure = animation;
				}
				CryolodonEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof CryossaurusEntity CryossaurusEntity) {
				String animation = CryossaurusEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					CryossaurusEntity.setAnimation("undefined");
					CryossaurusEntity.animationprocedure = animation;
				}
				CryossaurusEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof BlurprexEntity BlurprexEntity) {
				String animation = BlurprexEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					BlurprexEntity.setAnimation("undefined");
					BlurprexEntity.animationprocedure = animation;
				}
				BlurprexEntity.applySyncedControllerAnimations();
			}
			if (event.getEntity() instanceof MegacatEntity MegacatEntity) {
				String animation = MegacatEntity.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					MegacatEntity.setAnimation("undefined");
					MegacatEntity.animationprocedure = animation;
				}
				MegacatEntity.applySyncedControllerAnimations();
			}
		}
	}
}
