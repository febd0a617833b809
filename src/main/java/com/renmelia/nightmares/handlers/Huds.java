/*
 * Draws the text "Death counter: N" on the client HUD after overlays render. N is read from the
 * local player's capability copy, which S2CDeathCounter packets keep in step with the server.
 */
package com.renmelia.nightmares.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broken_nightmares", value = Dist.CLIENT)
public class Huds {

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn while there is no local player.
        if (mc.f_91074_ == null)
            return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        int screenHeight = mc.m_91268_().m_85446_();
        Font font = mc.f_91062_;
        GuiGraphics guiGraphics = event.getGuiGraphics();


        int x = 30;
        // The text sits 30 units in from the left and 30 above the bottom; with a screen height of
        // 240, y is 210.
        int y = screenHeight - 30;

        if (player != null) {
            player.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(cap -> {
                int value = cap.getDeaths();
                String text = "Death counter: " + value;
                guiGraphics.m_280056_(font, text, x, y, 0xFFFFFF, true);
            });
        }
    }
}
