// Minecraft stand-in.
package net.minecraft.client.gui;
import java.util.*;
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    /**
     * Records text, draws nothing.
     */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) { drawn.add(text + " at " + x + "," + y); return x; }
}
