// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Wraps a ByteBuf with no registry access; Minecraft's extends it.
 */
public class RegistryFriendlyByteBuf {
	private final ByteBuf source;

	public RegistryFriendlyByteBuf(ByteBuf source) { this.source = source; }
	public void writeFloat(float value) { source.writeFloat(value); }
	public void writeInt(int value) { source.writeInt(value); }
	public float readFloat() { return source.readFloat(); }
	public int readInt() { return source.readInt(); }
}
