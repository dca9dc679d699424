// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(Map<Attribute, Double> modifiers) {
}
