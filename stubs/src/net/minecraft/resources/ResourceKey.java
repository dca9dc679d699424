// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	/**
	 * Takes no registry key, unlike Minecraft's create.
	 */
	public static <T> ResourceKey<T> create(ResourceLocation location) { return new ResourceKey<>(location); }
}
