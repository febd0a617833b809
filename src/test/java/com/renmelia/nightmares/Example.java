/*
 * Sets up the mod for tests and reads back what the client HUD draws. load constructs the mod so
 * its channel exists, registers the handler classes and sets a client player. hud posts one
 * overlay render and returns the recorded strings.
 */
package com.renmelia.nightmares;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import com.renmelia.nightmares.handlers.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class Example {
    public static void load() {
        new BrokenNightmares();
        EVENT_BUS.register(ModEvents.class);
        EVENT_BUS.register(Handler.class);
        EVENT_BUS.register(Huds.class);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    }
    public static List<String> hud() {
        GuiGraphics graphics = new GuiGraphics();
        EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics));
        return graphics.drawn;
    }
    public static void main(String[] args) {
        load();
        ServerPlayer player = new ServerPlayer();
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Each die returns the respawned player, so the second death lands on that copy.
        player.die().die();
        System.out.println(hud());
    }
}
