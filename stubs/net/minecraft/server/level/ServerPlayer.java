// Minecraft stand-in.
package net.minecraft.server.level;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class ServerPlayer extends Player {
    /**
     * Fakes death plus respawn; returns the new player.
     */
    public ServerPlayer die() {
        ServerPlayer respawned = new ServerPlayer();
        invalidateCaps();
        EVENT_BUS.post(new PlayerEvent.Clone(respawned, this, true));
        EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        return respawned;
    }
}
