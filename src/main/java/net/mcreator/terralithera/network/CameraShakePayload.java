/*
 * A network payload carrying a shake intensity and duration to a client. The codec writes and
 * reads the two values in a fixed order. handleData stores them in the static state of the
 * client-only CameraShake class. On each camera-angle update while ticks remain, a random offset
 * of up to intensity is added to yaw and pitch, and each client tick counts the remaining ticks
 * down.
 */
package net.mcreator.terralithera.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Shakes the receiving player's camera by up to intensity degrees for duration client ticks.
 */
public record CameraShakePayload(float intensity, int duration) implements CustomPacketPayload {
	public static final Type<CameraShakePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("terralithera", "camera_shake"));
	/**
	 * The write order must match the read order: float intensity first, then int duration.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CameraShakePayload> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, CameraShakePayload message) -> {
		buffer.writeFloat(message.intensity);
		buffer.writeInt(message.duration);
	}, (RegistryFriendlyByteBuf buffer) -> new CameraShakePayload(buffer.readFloat(), buffer.readInt()));

	@Override
	public Type<CameraShakePayload> type() {
		return TYPE;
	}

	public static void handleData(CameraShakePayload message, IPayloadContext context) {
		// Runs on the client; a new shake replaces the one still running.
		CameraShake.intensity = message.intensity;
		CameraShake.ticksLeft = message.duration;
	}

	/**
	 * Client-only, so the camera events never load on a dedicated server.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class CameraShake {
		private static float intensity;
		private static int ticksLeft;

		@SubscribeEvent
		public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
			if (ticksLeft > 0) {
				// Math.random() * 2 - 1 lies in [-1, 1), so with intensity 5 each angle moves less
				// than 5 degrees. A fresh random value on every update produces the jitter.
				event.setYaw(event.getYaw() + (float) (Math.random() * 2 - 1) * intensity);
				event.setPitch(event.getPitch() + (float) (Math.random() * 2 - 1) * intensity);
			}
		}

		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// A duration of 3 gives three ticks of shaking. The next camera update sees ticksLeft
			// at 0 and leaves the angles alone.
			if (ticksLeft > 0)
				ticksLeft--;
		}
	}
}
