// Stand-in for Minecraft's PlayerRideableJumping.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
	void onPlayerJump(int jumpPower);

	boolean canJump();
}
