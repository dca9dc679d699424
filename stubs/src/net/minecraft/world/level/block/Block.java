// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block implements ItemLike {
	public static final int UPDATE_CLIENTS = 2;
	private static final List<Block> BY_ID = new ArrayList<>();
	private final BlockState defaultState = new BlockState(this);
	private final Item item = new Item(new Item.Properties());

	public Block() { BY_ID.add(this); }
	/**
	 * The id is creation order here, not the registry's.
	 */
	public static int getId(BlockState state) { return BY_ID.indexOf(state.getBlock()); }
	public BlockState defaultBlockState() { return defaultState; }
	public Item asItem() { return item; }
}
