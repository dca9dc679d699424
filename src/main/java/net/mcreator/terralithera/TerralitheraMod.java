package net.mcreator.terralithera;

import net.mcreator.terralithera.init.TerralitheraModEntities;
import net.mcreator.terralithera.init.TerralitheraModItems;
import net.mcreator.terralithera.init.TerralitheraModTabs;
import net.mcreator.terralithera.network.NetworkRegister;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The loader builds this with the mod bus, which every register and the payloads are hooked onto.
 */
@Mod("terralithera")
public class TerralitheraMod {
	/**
	 * Each register has to be attached to the mod bus here, in the constructor, or its entries
	 * never reach the game registries.
	 */
	public TerralitheraMod(IEventBus modEventBus) {
		TerralitheraModEntities.REGISTRY.register(modEventBus);
		TerralitheraModItems.REGISTRY.register(modEventBus);
		TerralitheraModTabs.REGISTRY.register(modEventBus);
		modEventBus.addListener(NetworkRegister::registerPayloads);
	}
}
