/*
 * Declares every mod item in one deferred item register under the terralithera namespace. The
 * register holds a spawn egg for each of the seven creatures plus three custom items. Each entry
 * is a supplier, so no item object is built until the registry is populated. Other classes read
 * the items through these DeferredItem holders, as TerralitheraModTabs does.
 */
package net.mcreator.terralithera.init;

import net.mcreator.terralithera.item.BanstickItem;
import net.mcreator.terralithera.item.FloraceratopsEggSpawnerItem;
import net.mcreator.terralithera.item.PterohusherEggSpawnerItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TerralitheraModItems {
	/**
	 * These entries resolve only after this register has been attached to the mod event bus.
	 * Calling get() on a holder before then fails.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("terralithera");
	/**
	 * The egg receives the entity's deferred holder rather than a resolved type, so the entity
	 * register does not have to be filled first. The two ints are the egg's base and spot colours
	 * in packed form.
	 */
	public static final DeferredItem<Item> FLORACERATOPS_SPAWN_EGG = REGISTRY.register("floraceratops_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.FLORACERATOPS, -1261175, -14837242, new Item.Properties()));
	public static final DeferredItem<Item> PRIMAL_SQUID_SPAWN_EGG = REGISTRY.register("primal_squid_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.PRIMAL_SQUID, -26215, -26164, new Item.Properties()));
	public static final DeferredItem<Item> PTEROHUSHER_SPAWN_EGG = REGISTRY.register("pterohusher_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.PTEROHUSHER, -13369600, -256, new Item.Properties()));
	public static final DeferredItem<Item> CRYOLODON_SPAWN_EGG = REGISTRY.register("cryolodon_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.CRYOLODON, -5244196, -16376270, new Item.Properties()));
	public static final DeferredItem<Item> CRYOSSAURUS_SPAWN_EGG = REGISTRY.register("cryossaurus_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.CRYOSSAURUS, -1, -2699352, new Item.Properties()));
	public static final DeferredItem<Item> BLURPREX_SPAWN_EGG = REGISTRY.register("blurprex_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.BLURPREX, -4980515, -11776, new Item.Properties()));
	public static final DeferredItem<Item> MEGACAT_SPAWN_EGG = REGISTRY.register("megacat_spawn_egg",
			() -> new DeferredSpawnEggItem(TerralitheraModEntities.MEGACAT, -8234694, -792620, new Item.Properties()));

	// Start of user code block custom items
	public static final DeferredItem<Item> PTEROHUSHER_EGG_SPAWNER = REGISTRY.register("pterohusher_egg_spawner", PterohusherEggSpawnerItem::new);
	/**
	 * The custom items pass their no-argument constructors as suppliers, so each class sets its
	 * own properties. Unlike the eggs, none of these three items is added to a creative tab by
	 * TerralitheraModTabs.
	 */
	public static final DeferredItem<Item> FLORACERATOPS_EGG_SPAWNER = REGISTRY.register("floraceratops_egg_spawner", FloraceratopsEggSpawnerItem::new);
	public static final DeferredItem<Item> BANSTICK = REGISTRY.register("banstick", BanstickItem::new);
	// End of user code block custom items
}
