// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) { }

	public abstract ResourceLocation getTextureLocation(T entity);

	/**
	 * Abstract and two-argument here; Minecraft's render has a body and takes more arguments.
	 */
	public abstract void render(T entity, float partialTick);
}
