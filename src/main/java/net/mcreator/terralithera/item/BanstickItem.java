/*
 * Defines a sword with a custom tool tier, very high attack damage, epic rarity and fire
 * resistance. A default-component event then strips the item's maximum damage so that it has no
 * durability.
 */
package net.mcreator.terralithera.item;

import net.mcreator.terralithera.init.TerralitheraModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber
public class BanstickItem extends SwordItem {
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			// A value of zero uses still leaves a durability component in place. That component is
			// removed by handleToolDamage below.
			return 0;
		}

		@Override
		public float getSpeed() {
			return 25f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 0;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_WOODEN_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 50;
		}

		@Override
		public Ingredient getRepairIngredient() {
			// An empty ingredient matches no item, so nothing can repair this sword.
			return Ingredient.of();
		}
	};

	public BanstickItem() {
		// The damage bonus is 999 plus the tier bonus of 0. Added to the player's base damage of
		// 1, this gives 1000 per hit. The speed modifier of -3 applied to the base of 4 gives one
		// attack per second.
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 999f, -3f)).rarity(Rarity.EPIC).fireResistant());
	}

	@SubscribeEvent
	public static void handleToolDamage(ModifyDefaultComponentsEvent event) {
		event.modify(TerralitheraModItems.BANSTICK.get(), builder -> {
			// Without MAX_DAMAGE the item is not damageable, so using it never wears it down.
			builder.remove(DataComponents.MAX_DAMAGE);
		});
	}
}
