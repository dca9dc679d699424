// Stand-in for Minecraft's EntityDataSerializers: here each is the synced value's class.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final Class<Boolean> BOOLEAN = Boolean.class;
	public static final Class<String> STRING = String.class;
	public static final Class<Integer> INT = Integer.class;
}
