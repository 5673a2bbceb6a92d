/*
 * On the client only, binds the settings menu type to GUIMatmosSettingsScreen when screens are
 * registered, so opening that menu builds this screen through its constructor.
 */
package net.ralsalia.matmos.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.ralsalia.matmos.client.gui.GUIMatmosSettingsScreen;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MatmosTctModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(MatmosTctModMenus.GUI_MATMOS_SETTINGS.get(), GUIMatmosSettingsScreen::new);
	}
}
