// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

/**
 * Only these six blocks exist here, while Minecraft defines hundreds.
 */
public class Blocks {
	public static final Block AIR = new Block();
	public static final Block WATER = new Block();
	public static final Block GRASS_BLOCK = new Block();
	public static final Block SHORT_GRASS = new Block();
	public static final Block DIRT = new Block();
	public static final Block MELON = new Block();
}
