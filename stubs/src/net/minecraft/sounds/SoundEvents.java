// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent RAVAGER_ATTACK = register("entity.ravager.attack");
	public static final SoundEvent RAVAGER_STEP = register("entity.ravager.step");
	public static final SoundEvent HOGLIN_AMBIENT = register("entity.hoglin.ambient");

	private static SoundEvent register(String name) { return BuiltInRegistries.SOUND_EVENT.register(ResourceLocation.parse(name), new SoundEvent(ResourceLocation.parse(name))); }
}
