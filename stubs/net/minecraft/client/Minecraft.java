// Minecraft stand-in.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public static Minecraft m_91087_() { return CLIENT; }
    /**
     * Fixed window, unlike the game's real one.
     */
    public Window m_91268_() { return new Window(240); }
}
