/*
 * An item that, when used on a block, spawns a baby floraceratops on the server and uses up one
 * item unless the player is in creative mode.
 */
package net.mcreator.terralithera.item;

import net.mcreator.terralithera.entity.FloraceratopsEntity;
import net.mcreator.terralithera.init.TerralitheraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class FloraceratopsEggSpawnerItem extends Item {
	public FloraceratopsEggSpawnerItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		if (!level.isClientSide) {
			// The egg hatches a baby on top of the clicked block.
			BlockPos pos = context.getClickedPos().above();
			FloraceratopsEntity entity = TerralitheraModEntities.FLORACERATOPS.get().create(level);
			// Adding 0.5 centres the mob on the block. Clicking (3, 4, 5) places it at x 3.5, y 5,
			// z 5.5, with yaw and pitch 0.
			entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
			entity.setBaby(true);
			level.addFreshEntity(entity);
			if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild)
				context.getItemInHand().shrink(1);
		}
		// sidedSuccess reports SUCCESS on the client and CONSUME on the server.
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
