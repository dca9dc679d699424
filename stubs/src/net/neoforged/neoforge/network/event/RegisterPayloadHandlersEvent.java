// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import java.util.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
	public final List<PayloadRegistrar> registrars = new ArrayList<>();

	public PayloadRegistrar registrar(String version) {
		PayloadRegistrar registrar = new PayloadRegistrar(version);
		registrars.add(registrar);
		return registrar;
	}
}
