// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };
	private final Abilities abilities = new Abilities();
	public Component overlayMessage;

	public Player(Level level) { super(EntityType.PLAYER, level); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public Abilities getAbilities() { return abilities; }

	/**
	 * Chat messages are dropped here; only action-bar text is kept.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		if (actionBar)
			overlayMessage = message;
	}

	public static class Abilities {
		public boolean instabuild;
	}
}
