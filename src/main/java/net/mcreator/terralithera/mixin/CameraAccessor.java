/*
 * A Mixin accessor that lets mod code set the camera's otherwise inaccessible detached flag.
 */
package net.mcreator.terralithera.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Camera.class)
public interface CameraAccessor {
	@Accessor
	void setDetached(boolean value);
}
