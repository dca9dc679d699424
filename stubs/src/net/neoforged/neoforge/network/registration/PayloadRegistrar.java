// Stand-in for NeoForge's PayloadRegistrar: delivers payloads through their codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public final String version;
	public final Map<CustomPacketPayload.Type<?>, Registration<?>> toClient = new LinkedHashMap<>();

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public PayloadRegistrar(String version) {
		this.version = version;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		toClient.put(type, new Registration<>(codec, handler));
		return this;
	}

	/**
	 * Encodes the payload into a byte buffer, decodes it on the client's side and hands it to its handler.
	 */
	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> void sendToClient(T payload) {
		Registration<T> registration = (Registration<T>) toClient.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("No client-bound registration for " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
		});
	}
}
