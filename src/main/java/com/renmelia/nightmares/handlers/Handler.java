/*
 * Forge event handlers that treat a positive death count as a debt. Dimension changes and
 * teleports by players with debt are cancelled, and bed use is refused with a sleeping problem.
 * When a player dies, the count is carried from the old player object to the new one and raised by
 * one. On respawn and on login the server sends the current count to that player's client in an
 * S2CDeathCounter, so the client copy that the HUD reads stays current.
 */
package com.renmelia.nightmares.handlers;

import com.renmelia.nightmares.handlers.Networking.ModMessage;
import com.renmelia.nightmares.handlers.Networking.packets.S2CDeathCounter;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broken_nightmares", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Handler {
    public int deathCount = 0;

    @SubscribeEvent
    public static void denyDimensionalTravel(EntityTravelToDimensionEvent event) {
        // Only players are checked, so other entities travel unaffected.
        if (event.getEntity() instanceof Player) {
            event.getEntity().getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(
                    cap -> {
                        // Any count above zero blocks the travel; at zero the event is left alone.
                        if (cap.getDeaths() > 0) {
                            event.setCanceled(true);
                            event.getEntity().m_213846_(Component.m_237113_("cannot escape by going to heaven... or hell in matter, pay up the debt, current debt " + cap.getDeaths()));
                        }
                    });
        }
    }

    @SubscribeEvent
    public static void denyTeleportationalTravel(EntityTeleportEvent event) {
        if (event.getEntity() instanceof Player) {
            event.getEntity().getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(
                    cap -> {
                        if (cap.getDeaths() > 0) {
                            event.setCanceled(true);
                            event.getEntity().m_213846_(Component.m_237113_("your debt yet have to be payed before teleporting, current debt " + cap.getDeaths()));
                        }
                    });
        }
    }

    // players with outstanding debt cannot sleep
    @SubscribeEvent
    public static void denyBed(PlayerSleepInBedEvent event) {
        if (event.getEntity() != null) {
            event.getEntity().getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(
                    cap -> {
                        if (cap.getDeaths() > 0) {
                            event.getEntity().m_213846_(Component.m_237113_("your nightmare from revivals stopping you from sleeping, pay up your debt, current debt " + cap.getDeaths()));
                            // Setting a sleeping problem as the result refuses the bed; the
                            // message with the debt is sent first.
                            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
                        }
                    });
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Only clones caused by death raise the debt; other clones skip this block entirely.
        if (event.isWasDeath()) {
            Player originalPlayer = event.getOriginal();

            Player newPlayer = event.getEntity();

            // The old player's capabilities are invalidated by this point, so they must be revived
            // for getCapability to find the stored count; they are invalidated again once the
            // count is copied.
            originalPlayer.reviveCaps();
            originalPlayer.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(originalCap -> {
                        newPlayer.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(newCap -> {
                                    // The count is copied first and then raised by one, so a debt
                                    // of 2 before dying becomes 3 on the new player.
                                    newCap.copyDeath(originalCap);
                                    newCap.addDeaths(1);

                                    event.getEntity().m_213846_(Component.m_237113_("debt increased, current debt is " + newCap.getDeaths()));
                                }
                        );
                    }
            );
            originalPlayer.invalidateCaps();
        }
    }


    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The server player holds the authoritative count; the packet overwrites the client copy
        // that Huds draws.
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            player.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(cap -> {
                ModMessage.sendToPlayer(new S2CDeathCounter(cap.getDeaths()), player);
            });
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            // This is the same sync as on respawn, so a joining player's HUD starts from the saved
            // count.
            player.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(cap -> {
                ModMessage.sendToPlayer(new S2CDeathCounter(cap.getDeaths()), player);
            });
        }
    }

}
