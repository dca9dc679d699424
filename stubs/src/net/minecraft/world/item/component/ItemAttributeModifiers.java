// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(Map<Attribute, Double> modifiers) {
}
