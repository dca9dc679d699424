/*
 * JUnit tests that load the mod through a client-side ModLoader and drive levels, players, items
 * and rendering against it. The static helpers create players, collect non-player entities, tick
 * the level and read floraceratops data and animation controllers. Together they check
 * registration, spawn eggs, the banstick, egg spawners, synced animations, textures, camera shake
 * and floraceratops behaviour: taming, commands, dashing, sleep, grazing, combat, saving and the
 * choice of animation.
 */
package net.mcreator.terralithera;

import static net.mcreator.terralithera.entity.FloraceratopsEntity.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.mcreator.terralithera.entity.FloraceratopsEntity;
import net.mcreator.terralithera.entity.PterohusherEntity;
import net.mcreator.terralithera.init.TerralitheraModEntities;
import net.mcreator.terralithera.init.TerralitheraModItems;
import net.mcreator.terralithera.network.CameraShakePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class TerralitheraModTest {
	/**
	 * Loaded once as a static field, so every test shares the same registrations and payload
	 * channels.
	 */
	static final ModLoader LOADER = ModLoader.load(Dist.CLIENT);
	/**
	 * Registry paths in the order the spawn eggs tab must show them. Entity ids, egg ids of the
	 * form "<name>_spawn_egg" and expected class names are all derived from these.
	 */
	static final List<String> CREATURES = List.of("floraceratops", "primal_squid", "pterohusher", "cryolodon", "cryossaurus", "blurprex", "megacat");

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("terralithera", path);
	}

	/**
	 * The stack goes in the main hand, and the player is added to the level so that interactions
	 * and range queries see it.
	 */
	static Player player(Level level, ItemStack held) {
		Player player = new Player(level);
		player.setItemInHand(MAIN_HAND, held);
		level.addFreshEntity(player);
		return player;
	}

	static List<Entity> entities(Level level) {
		// A cube 200 blocks wide centred on the origin, excluding players, so only spawned
		// creatures are returned. The tests place everything near (0, 0, 0).
		return level.getEntitiesOfClass(Entity.class, new AABB(-100, -100, -100, 100, 100, 100), e -> !(e instanceof Player));
	}

	static void ticks(Level level, int count) {
		for (int tick = 0; tick < count; tick++)
			level.tick();
	}

	/**
	 * Stops after 10000 ticks at most, so a condition that never holds fails the assert instead of
	 * looping forever.
	 */
	static void tickUntil(Level level, BooleanSupplier done) {
		for (int i = 0; i < 10000 && !done.getAsBoolean(); i++)
			level.tick();
		assertTrue(done.getAsBoolean());
	}

	@Test
	void loadRegistersEntityTypesWithAttributesAndItems() {
		// The class name is derived from the path. For example, "primal_squid" loses its
		// underscore and gains "entity", giving "primalsquidentity", the lowercased simple name of
		// PrimalSquidEntity.
		for (String name : CREATURES)
			assertEquals(name.replace("_", "") + "entity", BuiltInRegistries.ENTITY_TYPE.get(id(name)).create(new ServerLevel()).getClass().getSimpleName().toLowerCase());
		// A freshly created floraceratops must report 250 maximum health.
		assertEquals(250, TerralitheraModEntities.FLORACERATOPS.get().create(new ServerLevel()).getMaxHealth());
		// Exactly ten items must be registered in the terralithera namespace.
		assertEquals(10, BuiltInRegistries.ITEM.keySet().stream().filter(item -> item.namespace().equals("terralithera")).count());
	}

	@Test
	void spawnEggsSpawnTheirCreatureAndFillOnlyTheSpawnEggsTab() {
		for (String name : CREATURES) {
			ServerLevel level = new ServerLevel();
			Player player = player(level, new ItemStack(BuiltInRegistries.ITEM.get(id(name + "_spawn_egg"))));
			// Each egg is used on the origin block, and the first non-player entity found must
			// have that egg's type.
			player.getItemInHand(MAIN_HAND).getItem().useOn(new UseOnContext(player, MAIN_HAND, new BlockPos(0, 0, 0)));
			assertSame(BuiltInRegistries.ENTITY_TYPE.get(id(name)), entities(level).get(0).getType());
		}
		// The spawn eggs tab must list exactly the seven eggs in CREATURES order, while the combat
		// tab must show nothing.
		assertEquals(CREATURES.stream().map(name -> id(name + "_spawn_egg")).toList(),
				BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()).getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
		assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location()).getDisplayItems().isEmpty());
	}

	@Test
	void banstickNeverBreaksAndHitsHard() {
		ItemStack banstick = new ItemStack(TerralitheraModItems.BANSTICK);
		// No MAX_DAMAGE component means the stack takes no durability loss. The attribute map
		// fixes attack damage at 999 and attack speed at -3.
		assertNull(banstick.get(DataComponents.MAX_DAMAGE));
		assertEquals(Map.of(Attributes.ATTACK_DAMAGE, 999.0, Attributes.ATTACK_SPEED, -3.0), banstick.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers());
		assertEquals(Rarity.EPIC, banstick.get(DataComponents.RARITY));
		assertTrue(banstick.get(DataComponents.FIRE_RESISTANT));
	}

	/**
	 * Uses a stack of two on block (3, 4, 5) and checks what is left: 1 in survival, 2 with
	 * instabuild on.
	 */
	static List<Entity> useEggSpawner(ItemLike spawner, boolean creative, int expectedCount) {
		ServerLevel level = new ServerLevel();
		Player player = player(level, new ItemStack(spawner, 2));
		player.getAbilities().instabuild = creative;
		player.getItemInHand(MAIN_HAND).getItem().useOn(new UseOnContext(player, MAIN_HAND, new BlockPos(3, 4, 5)));
		assertEquals(expectedCount, player.getItemInHand(MAIN_HAND).getCount());
		return entities(level);
	}

	@Test
	void eggSpawnersHatchTheirCreatureOnTheBlock() {
		Entity hatched = useEggSpawner(TerralitheraModItems.FLORACERATOPS_EGG_SPAWNER, false, 1).get(0);
		assertTrue(hatched instanceof FloraceratopsEntity floraceratops && floraceratops.isBaby());
		// The creature appears above the clicked block, so clicking (3, 4, 5) yields block
		// position (3, 5, 5).
		assertEquals(new BlockPos(3, 5, 5), hatched.blockPosition());
		useEggSpawner(TerralitheraModItems.FLORACERATOPS_EGG_SPAWNER, true, 2);
		assertInstanceOf(PterohusherEntity.class, useEggSpawner(TerralitheraModItems.PTEROHUSHER_EGG_SPAWNER, false, 1).get(0));
	}

	@Test
	void eachCreatureTakesItsSyncedAnimationAndRenders() throws Exception {
		for (String name : CREATURES) {
			ServerLevel level = new ServerLevel();
			Entity entity = BuiltInRegistries.ENTITY_TYPE.get(id(name)).create(level);
			level.addFreshEntity(entity);
			// The methods are reached by reflection because the variable's type, Entity, declares
			// none of them.
			entity.getClass().getMethod("setAnimation", String.class).invoke(entity, "roar");
			level.tick();
			// One tick must move the synced "roar" into animationprocedure and leave the synced
			// key at "undefined". The name argument labels any failure.
			assertEquals("roar", entity.getClass().getField("animationprocedure").get(entity), name);
			assertEquals("undefined", entity.getClass().getMethod("getSyncedAnimation").invoke(entity));
			// After three rendered frames, the one-shot clip must have started, finished and been
			// cleared back to "empty".
			for (int frame = 0; frame < 3; frame++)
				LOADER.render(entity);
			assertEquals("empty", entity.getClass().getField("animationprocedure").get(entity));
		}
	}

	@Test
	void texturesFollowAgeAndPterohusherTiltsInFlight() {
		ServerLevel level = new ServerLevel();
		FloraceratopsEntity floraceratops = TerralitheraModEntities.FLORACERATOPS.get().create(level);
		// Adult and baby floraceratops must use different texture files under textures/entities.
		assertEquals(id("textures/entities/pusher_flower.png"), LOADER.render(floraceratops).getTextureLocation(floraceratops));
		floraceratops.setBaby(true);
		assertEquals(id("textures/entities/pusher_flower_baby.png"), LOADER.render(floraceratops).getTextureLocation(floraceratops));
		PterohusherEntity pterohusher = TerralitheraModEntities.PTEROHUSHER.get().create(level);
		// Falling at -0.5 blocks per tick must tilt the pterohusher's root bone by 30 degrees, in
		// radians. On the ground, the tilt must return to 0.
		pterohusher.setDeltaMovement(0, -0.5, 0);
		GeoEntityRenderer<PterohusherEntity> renderer = (GeoEntityRenderer<PterohusherEntity>) LOADER.render(pterohusher);
		assertEquals(Math.toRadians(30), renderer.getGeoModel().getAnimationProcessor().getBone("root").getRotX(), 1e-5);
		pterohusher.setOnGround(true);
		LOADER.render(pterohusher);
		assertEquals(0, renderer.getGeoModel().getAnimationProcessor().getBone("root").getRotX());
	}

	@Test
	void cameraShakeMovesTheCameraWithinItsIntensityForItsDuration() {
		// The first registered payload channel sends the shake to the client with intensity 5 and
		// duration 3.
		LOADER.payloads.get(0).sendToClient(new CameraShakePayload(5, 3));
		for (int tick = 0; tick < 4; tick++) {
			ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(10, 20));
			// On every frame, yaw and pitch must stay within 5 degrees of the base values 10 and
			// 20.
			assertTrue(Math.abs(angles.getYaw() - 10) <= 5 && Math.abs(angles.getPitch() - 20) <= 5);
			// Only the fourth frame, after three client ticks have counted the shake down to zero,
			// may leave both angles exactly at their base values.
			assertEquals(tick == 3, angles.getYaw() == 10 && angles.getPitch() == 20);
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		}
	}

	/**
	 * A fresh level per test method, because by default JUnit creates a new instance of the test
	 * class for each test.
	 */
	final ServerLevel level = new ServerLevel();

	/**
	 * Spawns an adult floraceratops at (x, 1, 0) and marks it on the ground, so ground-only
	 * behaviour such as dashing can run.
	 */
	FloraceratopsEntity spawn(double x) {
		FloraceratopsEntity floraceratops = TerralitheraModEntities.FLORACERATOPS.get().create(level);
		floraceratops.setPos(x, 1, 0);
		floraceratops.setOnGround(true);
		level.addFreshEntity(floraceratops);
		return floraceratops;
	}

	static <T> T data(FloraceratopsEntity floraceratops, net.minecraft.network.syncher.EntityDataAccessor<T> key) {
		return floraceratops.getEntityData().get(key);
	}

	/**
	 * Renders once first so GeckoLib has created the controllers, then looks one up by name in the
	 * manager for this entity's id.
	 */
	static AnimationController<?> controller(FloraceratopsEntity floraceratops, String name) {
		LOADER.render(floraceratops);
		return floraceratops.getAnimatableInstanceCache().getManagerForId(floraceratops.getId()).getAnimationControllers().get(name);
	}

	/**
	 * Returns the name of the first animation stage, or null when the controller has nothing set.
	 */
	static String playing(FloraceratopsEntity floraceratops, String name) {
		RawAnimation animation = controller(floraceratops, name).getCurrentRawAnimation();
		return animation == null ? null : animation.getAnimationStages().get(0).animationName();
	}

	@Test
	void melonsGrowBabiesTameWildAdultsAndBreedTamedOnes() {
		Player player = player(level, new ItemStack(Blocks.MELON, 128));
		FloraceratopsEntity baby = spawn(0), adult = spawn(0);
		baby.setAge(-24000);
		// Feeding a melon to a baby returns CONSUME and moves its age from -24000 to -21600, a
		// step of 2400 ticks.
		assertEquals(InteractionResult.CONSUME, baby.interact(player, MAIN_HAND));
		assertEquals(-21600, baby.getAge());
		// Taming is random, so the adult is fed up to 100 times. The last entity event logged must
		// be 7 and every earlier one 6.
		for (int tries = 0; tries < 100 && !adult.isTame(); tries++)
			adult.interact(player, MAIN_HAND);
		assertEquals(7, (int) level.entityEvents.remove(level.entityEvents.size() - 1));
		assertTrue(level.entityEvents.stream().allMatch(event -> event == 6));
		assertTrue(adult.isOwnedBy(player) && adult.isOrderedToSit() && adult.isFollowOwner());
		// Melon count: 128, less one for the baby, one per failed try and one for the taming try,
		// so 127 minus the failures minus 1.
		assertEquals(127 - level.entityEvents.size() - 1, player.getItemInHand(MAIN_HAND).getCount());
		// Forty wild tries make it very likely that both a failure event and a success event are
		// logged.
		for (int wild = 0; wild < 40; wild++)
			spawn(0).interact(player, MAIN_HAND);
		assertTrue(level.entityEvents.contains((byte) 6) && level.entityEvents.contains((byte) 7));
		// Once tamed, a melon from the owner sends the adult into love mode for breeding.
		adult.interact(player, MAIN_HAND);
		assertTrue(adult.isInLove());
		// In creative mode, feeding the baby must not use up a melon.
		player.getAbilities().instabuild = true;
		int melons = player.getItemInHand(MAIN_HAND).getCount();
		baby.interact(player, MAIN_HAND);
		assertEquals(melons, player.getItemInHand(MAIN_HAND).getCount());
		assertInstanceOf(FloraceratopsEntity.class, adult.getBreedOffspring(level, adult));
	}

	@Test
	void ownerCommandsFollowingSittingAndRiding() {
		Player owner = player(level, new ItemStack(Items.STICK)), stranger = player(level, new ItemStack(Items.STICK));
		FloraceratopsEntity floraceratops = spawn(0);
		floraceratops.tame(owner);
		// An owner holding a stick toggles following. The red message announces that following
		// stopped, and the green one that it resumed.
		floraceratops.interact(owner, MAIN_HAND);
		assertEquals("§cFloraceratops stopped following you!", owner.overlayMessage.getString());
		floraceratops.interact(owner, MAIN_HAND);
		assertTrue(floraceratops.isFollowOwner() && owner.overlayMessage.getString().startsWith("§aFloraceratops will follow"));
		// An interaction from a stranger returns PASS.
		assertEquals(InteractionResult.PASS, floraceratops.interact(stranger, MAIN_HAND));
		owner.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		// Sneaking with an empty hand orders the mob to sit. While sitting it takes no rider, and
		// once sitting is cleared the owner mounts it.
		owner.setShiftKeyDown(true);
		floraceratops.interact(owner, MAIN_HAND);
		assertTrue(floraceratops.isOrderedToSit());
		owner.setShiftKeyDown(false);
		floraceratops.interact(owner, MAIN_HAND);
		assertFalse(floraceratops.isVehicle());
		floraceratops.setOrderedToSit(false);
		floraceratops.interact(owner, MAIN_HAND);
		assertSame(owner, floraceratops.getFirstPassenger());
		floraceratops.setSleeping(true);
		// A sleeping floraceratops refuses the owner with FAIL.
		assertEquals(InteractionResult.FAIL, floraceratops.interact(owner, MAIN_HAND));
	}

	@Test
	void riddenJumpDashesAlongTheFacingAndLaunchesWhatIsInFrontOncePerDash() {
		FloraceratopsEntity floraceratops = spawn(0);
		Player rider = player(level, ItemStack.EMPTY), target = player(level, ItemStack.EMPTY);
		target.setPos(-2, 1, 0);
		rider.startRiding(floraceratops);
		rider.setYRot(90);
		// The rider faces yaw 90 and jumps with strength 90. After one tick the mob faces 90,
		// dashes at -1.25 along x, and launches the target two blocks away upward at 0.65, but not
		// its own rider.
		floraceratops.onPlayerJump(90);
		level.tick();
		assertEquals(90, floraceratops.yBodyRot);
		assertEquals(-1.25, floraceratops.getDeltaMovement().x, 1e-6);
		assertEquals(0.65, target.getDeltaMovement().y);
		assertEquals(0, rider.getDeltaMovement().y);
		// With the target's velocity cleared, another tick of the same dash must not launch it
		// again.
		target.setDeltaMovement(0, 0, 0);
		level.tick();
		assertEquals(0, target.getDeltaMovement().y);
		// A weaker jump of 84 gives a shorter dash of -0.8 and a launch of 0.52, while a jump of
		// 85 sets the yellow dash flag.
		floraceratops.onPlayerJump(84);
		level.tick();
		assertEquals(-0.8, floraceratops.getDeltaMovement().x, 1e-6);
		assertEquals(0.52, target.getDeltaMovement().y);
		floraceratops.onPlayerJump(85);
		assertTrue(data(floraceratops, IS_YELLOW_DASH));
		// Sitting, sleeping and airborne floraceratops ignore the jump and keep DASH_TIMER at 0.
		FloraceratopsEntity sitting = spawn(0), sleeping = spawn(0), falling = spawn(0);
		sitting.setOrderedToSit(true);
		sleeping.setSleeping(true);
		falling.setOnGround(false);
		for (FloraceratopsEntity other : List.of(sitting, sleeping, falling)) {
			other.onPlayerJump(90);
			assertEquals(0, data(other, DASH_TIMER));
		}
	}

	@Test
	void healsInDaylightAndSleepsLateAtNightThrowingRidersOff() {
		FloraceratopsEntity floraceratops = spawn(0);
		// Starting from 100, health must read exactly 102 after these ticks. Day time 18000 puts
		// the mob to sleep and throws off a rider, and 23000 wakes it.
		floraceratops.setHealth(100);
		ticks(level, 80);
		level.setDayTime(18000);
		level.tick();
		assertTrue(floraceratops.isSleeping());
		player(level, ItemStack.EMPTY).startRiding(floraceratops);
		level.tick();
		assertFalse(floraceratops.isVehicle());
		ticks(level, 80);
		assertEquals(102, floraceratops.getHealth());
		level.setDayTime(23000);
		level.tick();
		assertFalse(floraceratops.isSleeping());
	}

	@Test
	void eatsGrassToDirtOnlyWhereMobsMayGrief() {
		for (boolean griefing : new boolean[] { true, false }) {
			// Runs once with mob griefing on and once with it off. The grass under the mob must
			// turn to dirt only when griefing is on, and eating must end within 60 ticks.
			level.mobGriefing = griefing;
			level.setBlock(new BlockPos(0, 0, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 2);
			FloraceratopsEntity floraceratops = spawn(0);
			tickUntil(level, floraceratops::isEating);
			ticks(level, 60);
			assertFalse(floraceratops.isEating());
			assertEquals(griefing ? Blocks.DIRT : Blocks.GRASS_BLOCK, level.getBlockState(new BlockPos(0, 0, 0)).getBlock());
			floraceratops.remove(FloraceratopsEntity.RemovalReason.DISCARDED);
		}
	}

	@Test
	void idleAdultsClashHornsAndPlayIdleAnimations() {
		FloraceratopsEntity first = spawn(0), second = spawn(2);
		// Two adults two blocks apart must both start attack timers. Afterwards the first must
		// play an idle animation that clears back to "empty" within 40 ticks.
		tickUntil(level, () -> data(first, ATTACK_TIMER) > 0 && data(second, ATTACK_TIMER) > 0);
		tickUntil(level, () -> !data(first, IDLE_ANIM).equals("empty"));
		ticks(level, 40);
		assertEquals("empty", data(first, IDLE_ANIM));
	}

	@Test
	void babyWalksToAFarAdult() {
		// An adult 30 blocks away must become the baby's navigation target after one tick.
		FloraceratopsEntity baby = spawn(0), adult = spawn(30);
		baby.setBaby(true);
		level.tick();
		assertEquals(adult.blockPosition(), baby.getNavigation().getTargetPos());
	}

	@Test
	void shakesForThirtyTicksAfterLeavingWater() {
		FloraceratopsEntity floraceratops = spawn(0);
		// One tick in water and then out: the movement controller must loop "shake" for exactly 30
		// ticks and change on the 31st.
		level.setBlock(floraceratops.blockPosition(), Blocks.WATER.defaultBlockState(), 2);
		level.tick();
		level.setBlock(floraceratops.blockPosition(), Blocks.AIR.defaultBlockState(), 2);
		RawAnimation shake = RawAnimation.begin().thenLoop("shake");
		for (int tick = 0; tick < 30; tick++) {
			level.tick();
			assertEquals(shake, controller(floraceratops, "movement").getCurrentRawAnimation());
		}
		level.tick();
		assertNotEquals(shake, controller(floraceratops, "movement").getCurrentRawAnimation());
	}

	@Test
	void hurtBabiesPanicWhileAdultsFightBackWithARandomAttack() {
		Player player = player(level, ItemStack.EMPTY);
		FloraceratopsEntity baby = spawn(0), adult = spawn(1);
		baby.setBaby(true);
		// After one hit each, the baby must flee without a target. The adult must target the
		// player, bring its health to 8, and pick attack variant 2 or lower.
		baby.hurt(new DamageSource(player), 1);
		adult.hurt(new DamageSource(player), 1);
		level.tick();
		assertTrue(baby.getTarget() == null && !baby.getNavigation().isDone());
		assertSame(player, adult.getTarget());
		assertEquals(8, player.getHealth());
		assertTrue(data(adult, ATTACK_TIMER) > 0 && data(adult, ATTACK_VARIANT) <= 2);
		// doHurtTarget must return false for a baby.
		assertFalse(baby.doHurtTarget(player));
	}

	@Test
	void babyBodySavedStateAndDeath() {
		FloraceratopsEntity floraceratops = spawn(0), loaded = spawn(0), defaults = spawn(0);
		floraceratops.setBaby(true);
		assertEquals("pusher_flower_baby", floraceratops.getTexture());
		// A baby's hitbox width is 0.33 times the adult 1.8, about 0.594.
		assertEquals(1.8f * 0.33f, floraceratops.getBbWidth(), 1e-6);
		floraceratops.setSleeping(true);
		floraceratops.setFollowOwner(false);
		// The sleeping and follow flags survive saving and loading, but the texture follows the
		// loaded mob's own age, which is adult here.
		loaded.load(floraceratops.saveWithoutId(new CompoundTag()));
		assertTrue(loaded.isSleeping() && !loaded.isFollowOwner());
		assertEquals("pusher_flower", loaded.getTexture());
		// Loading an empty tag gives the defaults: awake and following.
		defaults.load(new CompoundTag());
		assertTrue(!defaults.isSleeping() && defaults.isFollowOwner());
		floraceratops.setBaby(false);
		level.tick();
		assertEquals(1.8f, floraceratops.getBbWidth());
		// At zero health the body stays for 19 ticks and is removed on the 20th.
		floraceratops.setHealth(0);
		ticks(level, 19);
		assertFalse(floraceratops.isRemoved() || loaded.isSleeping());
		level.tick();
		assertTrue(floraceratops.isRemoved());
	}

	@Test
	void controllersPickTheAnimationFromItsState() {
		FloraceratopsEntity floraceratops = spawn(0);
		// The movement controller's choice is checked in this order: sleep, sit, walk, "Run" when
		// sprinting, then idle. An attack timer with variant 1 plays attack_stomp on the attacking
		// controller.
		floraceratops.setSleeping(true);
		assertEquals("sleep", playing(floraceratops, "movement"));
		floraceratops.setSleeping(false);
		floraceratops.setOrderedToSit(true);
		assertEquals("sit", playing(floraceratops, "movement"));
		floraceratops.setOrderedToSit(false);
		floraceratops.setDeltaMovement(0.1, 0, 0);
		assertEquals("walk", playing(floraceratops, "movement"));
		floraceratops.setSprinting(true);
		assertEquals("Run", playing(floraceratops, "movement"));
		floraceratops.setDeltaMovement(0, 0, 0);
		assertEquals("idle", playing(floraceratops, "movement"));
		floraceratops.getEntityData().set(ATTACK_TIMER, 5);
		floraceratops.getEntityData().set(ATTACK_VARIANT, 1);
		assertEquals("attack_stomp", playing(floraceratops, "attacking"));
		// A procedure clip stops the movement controller while it plays. One more render clears
		// the name, and idle returns.
		floraceratops.animationprocedure = "roar";
		assertEquals(AnimationController.State.STOPPED, controller(floraceratops, "movement").getAnimationState());
		assertEquals("roar", playing(floraceratops, "procedure"));
		controller(floraceratops, "procedure");
		assertEquals("empty", floraceratops.animationprocedure);
		assertEquals("idle", playing(floraceratops, "movement"));
	}
}
