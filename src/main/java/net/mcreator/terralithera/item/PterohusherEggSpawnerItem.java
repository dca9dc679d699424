/*
 * When used on a block, this item spawns a pterohusher on the server and spends one item unless
 * the player is in creative mode.
 */
package net.mcreator.terralithera.item;

import net.mcreator.terralithera.entity.PterohusherEntity;
import net.mcreator.terralithera.init.TerralitheraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class PterohusherEggSpawnerItem extends Item {
	public PterohusherEggSpawnerItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!level.isClientSide) {
			// Hatches on top of the clicked block.
			BlockPos pos = context.getClickedPos().above();
			PterohusherEntity entity = TerralitheraModEntities.PTEROHUSHER.get().create(level);
			// There is no setBaby call, so the pterohusher keeps its default age. The 0.5 offsets
			// centre it on the block.
			entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
			level.addFreshEntity(entity);
			// A missing player counts as non-creative, so a use without a player still spends one
			// item.
			if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild)
				context.getItemInHand().shrink(1);
		}
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
