// Stand-in for Minecraft's Camera: the mixin's target; mixins are not applied here.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
