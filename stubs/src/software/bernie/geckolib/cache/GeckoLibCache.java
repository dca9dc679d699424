// Stand-in for GeckoLib's GeckoLibCache: bakes the geo and animation files on the classpath.
package software.bernie.geckolib.cache;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.google.gson.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.cache.object.*;

public final class GeckoLibCache {
	private static final Map<ResourceLocation, Map<String, GeoBone>> MODELS = new HashMap<>();
	private static final Map<ResourceLocation, Set<String>> ANIMATIONS = new HashMap<>();

	// A model is baked as its bones, an animation file as its animations' names.
	static {
		try {
			// Scans the classpath's assets folders once, at class load; GeckoLib bakes through the
			// resource manager on each reload.
			for (URL url : Collections.list(GeckoLibCache.class.getClassLoader().getResources("assets"))) {
				Path assets = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(assets)) {
					for (Path file : files.filter(p -> Files.isRegularFile(p) && p.getNameCount() - assets.getNameCount() > 2).toList()) {
						Path relative = assets.relativize(file);
						ResourceLocation id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/'));
						if (relative.getName(1).toString().equals("geo")) {
							Map<String, GeoBone> bones = new HashMap<>();
							// Bones keep no pivot, cubes or parent, where GeckoLib builds a bone
							// tree.
							for (JsonElement geometry : read(file).getAsJsonArray("minecraft:geometry"))
								for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones"))
									bones.put(bone.getAsJsonObject().get("name").getAsString(), new GeoBone());
							MODELS.put(id, bones);
						} else if (relative.getName(1).toString().equals("animations")) {
							ANIMATIONS.put(id, read(file).getAsJsonObject("animations").keySet());
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Baking GeckoLib resources failed", e);
		}
	}

	public static Map<ResourceLocation, Map<String, GeoBone>> getBakedModels() { return MODELS; }
	public static Map<ResourceLocation, Set<String>> getBakedAnimations() { return ANIMATIONS; }

	private static JsonObject read(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}
}
