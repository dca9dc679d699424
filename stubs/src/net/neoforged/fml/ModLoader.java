// Stand-in for NeoForge's mod loader: loads the mod as the game would, on a plain host.
package net.neoforged.fml;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static ModLoader loaded;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final List<PayloadRegistrar> payloads;
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	// A second load in the same JVM returns the first.
	public static synchronized ModLoader load(Dist dist) {
		try {
			if (loaded == null)
				loaded = new ModLoader(dist);
			return loaded;
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}

	private ModLoader(Dist dist) throws Exception {
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader()));
		}
		String modsToml = Files.readString(Path.of(toml.toURI()));
		// Each @Mod class whose id appears in neoforge.mods.toml needs a public constructor taking
		// just the mod bus, or loading fails; NeoForge also accepts constructors taking the mod
		// container or the Dist.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && modsToml.contains("modId=\"" + type.getAnnotation(Mod.class).value() + "\""))
				type.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class) && Arrays.asList(type.getAnnotation(EventBusSubscriber.class).value()).contains(dist))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						addListener(method);
		// RegisterEvent is posted only for the item, entity type and creative tab registries,
		// while NeoForge posts it for every registry, so deferred entries of any other registry
		// are never bound here.
		for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		payloads = modBus.post(new RegisterPayloadHandlersEvent()).registrars;
		modBus.post(new ModifyDefaultComponentsEvent());
		// Only these two tabs get a BuildCreativeModeTabContentsEvent, while NeoForge posts one
		// for each tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.SPAWN_EGGS))
			modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(tab.location()), tab));
		if (dist == Dist.CLIENT)
			modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
	}

	// Mod bus events go on the mod bus, the rest on the game bus.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void addListener(Method method) {
		Class<?> type = method.getParameterTypes()[0];
		IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
		bus.addListener(EventPriority.NORMAL, false, (Class) type, (Event event) -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e.getCause());
			}
		});
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> render(T entity) {
		EntityRenderer<T> renderer = (EntityRenderer<T>) renderers.get(entity.getType());
		renderer.render(entity, 1);
		return renderer;
	}

	public static void main(String[] args) {
		ModLoader loader = load(Dist.CLIENT);
		System.out.println("Entity types: " + BuiltInRegistries.ENTITY_TYPE.keySet());
		System.out.println("Items: " + BuiltInRegistries.ITEM.keySet());
		System.out.println("Spawn Eggs tab: " + BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.SPAWN_EGGS.location()).getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
		loader.payloads.forEach(registrar -> System.out.println("Payloads to the client (version " + registrar.version + "): " + registrar.toClient.keySet()));
		ServerLevel level = new ServerLevel();
		List<Entity> spawned = new ArrayList<>();
		for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE.values()) {
			Entity entity = type.create(level);
			entity.moveTo(spawned.size() * 10, 64, 0, 0, 0);
			level.addFreshEntity(entity);
			spawned.add(entity);
		}
		level.tick();
		for (Entity entity : spawned)
			System.out.println(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + ": " + entity.getClass().getSimpleName() + ", health " + ((LivingEntity) entity).getHealth()
					+ ", texture " + loader.render(entity).getTextureLocation(entity));
	}
}
