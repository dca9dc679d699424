// Stand-in for NeoForge's RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

/**
 * Has no register method here, so a listener can't add placements as with NeoForge.
 */
public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
}
