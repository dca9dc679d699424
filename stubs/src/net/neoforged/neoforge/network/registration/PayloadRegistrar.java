// Stand-in for NeoForge's PayloadRegistrar: delivers payloads through their codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	public final String version;
	public final Map<CustomPacketPayload.Type<?>, Registration<?>> toClient = new LinkedHashMap<>();

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { }
	public PayloadRegistrar(String version) { this.version = version; }

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		toClient.put(type, new Registration<>(codec, handler));
		return this;
	}

	/**
	 * Runs the handler at once via one buffer; NeoForge sends through PacketDistributor.
	 */
	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> void sendToClient(T payload) {
		Registration<T> registration = (Registration<T>) toClient.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		registration.handler().accept(registration.codec().decode(buffer), new IPayloadContext() {
		});
	}
}
