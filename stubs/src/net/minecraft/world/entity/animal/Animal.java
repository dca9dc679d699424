// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
	private boolean inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	public abstract boolean isFood(ItemStack stack);

	public boolean isInLove() { return inLove; }

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (isFood(stack) && !isBaby() && !inLove) {
			if (!player.getAbilities().instabuild)
				stack.shrink(1);
			// Love never wears off here, unlike Minecraft, where it lasts a set number of ticks.
			inLove = true;
			return InteractionResult.sidedSuccess(level().isClientSide);
		}
		return super.mobInteract(player, hand);
	}
}
