/*
 * Registers the camera-shake payload, sent from server to client, under network version "1", and
 * routes each received packet to CameraShakePayload.handleData.
 */
package net.mcreator.terralithera.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkRegister {

	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Both sides must register the same version string for their payload channels to match.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(CameraShakePayload.TYPE, CameraShakePayload.STREAM_CODEC, (payload, context) -> CameraShakePayload.handleData(payload, context));
	}
}
