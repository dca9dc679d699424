/*
 * Adds the seven mod spawn eggs to the vanilla spawn-egg creative tab while that tab's contents
 * are being built. The class also declares its own creative-tab register.
 */
package net.mcreator.terralithera.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TerralitheraModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "terralithera");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check limits the additions to the
		// spawn-egg tab. The order of the accept calls is the order in which the eggs appear.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(TerralitheraModItems.FLORACERATOPS_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.PRIMAL_SQUID_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.PTEROHUSHER_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.CRYOLODON_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.CRYOSSAURUS_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.BLURPREX_SPAWN_EGG.get());
			tabData.accept(TerralitheraModItems.MEGACAT_SPAWN_EGG.get());
		}
	}
}
