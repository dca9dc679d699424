// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;

public class DefaultAttributes {
	/**
	 * The player gets only the mob attributes here, with no attack damage, unlike Minecraft.
	 */
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Mob.createMobAttributes().build()));

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		return Objects.requireNonNull(SUPPLIERS.get(type), "No attributes registered for an entity type");
	}
}
