// Stand-in for Minecraft's DataComponentPatch.
package net.minecraft.core.component;

import java.util.*;

public class DataComponentPatch {
	public static class Builder {
		private final Map<DataComponentType<?>, Object> components;

		public Builder(Map<DataComponentType<?>, Object> components) { this.components = components; }

		/**
		 * Deletes the entry here; Minecraft records the removal in the patch.
		 */
		public Builder remove(DataComponentType<?> type) {
			components.remove(type);
			return this;
		}
	}
}
