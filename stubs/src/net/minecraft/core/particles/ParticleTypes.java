// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions HEART = new ParticleOptions("heart");
	public static final ParticleOptions CHERRY_LEAVES = new ParticleOptions("cherry_leaves");
}
