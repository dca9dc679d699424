// Stand-in for Minecraft's EntityEvent ids.
package net.minecraft.world.entity;

public class EntityEvent {
	public static final byte TAMING_FAILED = 6;
	public static final byte TAMING_SUCCEEDED = 7;
}
