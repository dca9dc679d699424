/*
 * Declares seven entity types in a DeferredRegister under the terralithera namespace. The helper
 * register wraps each builder in a supplier, so the type is built only when the register fires on
 * the mod bus. Two event handlers finish the setup. One sets spawn placement rules by delegating
 * to FloraceratopsEntity.init. The other attaches each type's attribute set from its class's
 * createAttributes, which needs every holder to be filled already.
 */
package net.mcreator.terralithera.init;

import net.mcreator.terralithera.entity.BlurprexEntity;
import net.mcreator.terralithera.entity.CryolodonEntity;
import net.mcreator.terralithera.entity.CryossaurusEntity;
import net.mcreator.terralithera.entity.FloraceratopsEntity;
import net.mcreator.terralithera.entity.MegacatEntity;
import net.mcreator.terralithera.entity.PrimalSquidEntity;
import net.mcreator.terralithera.entity.PterohusherEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TerralitheraModEntities {
	/**
	 * Registry names match the spawn eggs' names.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "terralithera");
	/**
	 * Each builder fixes the mob category, which decides the spawn cap the type counts against,
	 * and the hitbox width and height in blocks. Floraceratops is 1.8 wide and 2 tall.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FloraceratopsEntity>> FLORACERATOPS = register("floraceratops",
			EntityType.Builder.<FloraceratopsEntity>of(FloraceratopsEntity::new, MobCategory.CREATURE).sized(1.8f, 2f));
	/**
	 * This is the only WATER_CREATURE type, matching PrimalSquidEntity's WaterAnimal base.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PrimalSquidEntity>> PRIMAL_SQUID = register("primal_squid",
			EntityType.Builder.<PrimalSquidEntity>of(PrimalSquidEntity::new, MobCategory.WATER_CREATURE).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<PterohusherEntity>> PTEROHUSHER = register("pterohusher",
			EntityType.Builder.<PterohusherEntity>of(PterohusherEntity::new, MobCategory.CREATURE).sized(1.4f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<CryolodonEntity>> CRYOLODON = register("cryolodon",
			EntityType.Builder.<CryolodonEntity>of(CryolodonEntity::new, MobCategory.CREATURE).sized(1.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CryossaurusEntity>> CRYOSSAURUS = register("cryossaurus",
			EntityType.Builder.<CryossaurusEntity>of(CryossaurusEntity::new, MobCategory.CREATURE).sized(1.6f, 2.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlurprexEntity>> BLURPREX = register("blurprex",
			EntityType.Builder.<BlurprexEntity>of(BlurprexEntity::new, MobCategory.CREATURE).sized(1.4f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<MegacatEntity>> MEGACAT = register("megacat",
			EntityType.Builder.<MegacatEntity>of(MegacatEntity::new, MobCategory.CREATURE).sized(1.2f, 1.4f));

	/**
	 * The supplier builds the type only when the registry fires, and the registry name is also
	 * passed to build. DeferredRegister rejects a name that is registered twice.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Spawn placement rules are set here for floraceratops only, and the other six types get none.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		FloraceratopsEntity.init(event);
	}

	/**
	 * A living entity type needs an attribute set before it can be created, so every one of the
	 * seven gets one here. Each holder is resolved with get(), which requires the entity registry
	 * to be filled by this point.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(FLORACERATOPS.get(), FloraceratopsEntity.createAttributes().build());
		event.put(PRIMAL_SQUID.get(), PrimalSquidEntity.createAttributes().build());
		event.put(PTEROHUSHER.get(), PterohusherEntity.createAttributes().build());
		event.put(CRYOLODON.get(), CryolodonEntity.createAttributes().build());
		event.put(CRYOSSAURUS.get(), CryossaurusEntity.createAttributes().build());
		event.put(BLURPREX.get(), BlurprexEntity.createAttributes().build());
		event.put(MEGACAT.get(), MegacatEntity.createAttributes().build());
	}
}
