/*
 * Registers the DeathCounter capability, attaches a provider for it to every player entity, and
 * pays down the debt over play time on the server. Each server player's tick events are counted in
 * a map. When a player's tally reaches 37800, the count drops by one, the tally restarts, and the
 * new value is sent to the client and shown to the player.
 */
package com.renmelia.nightmares.handlers;

import com.renmelia.nightmares.handlers.Networking.ModMessage;
import com.renmelia.nightmares.handlers.Networking.packets.S2CDeathCounter;

import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "broken_nightmares")
public class ModEvents {
    /**
     * Weak keys let entries go once a player object is no longer referenced. The tally is never
     * saved, so it starts from zero for each new player object, such as after respawn or
     * relogging.
     */
    static WeakHashMap<Player, Integer> ticks = new WeakHashMap<>();

    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        if(event.getObject() instanceof Player) {
            if(!event.getObject().getCapability(DeathCounterProvider.DEATH_COUNTER).isPresent()) {
                event.addCapability(new ResourceLocation("broken_nightmares", "properties"), new DeathCounterProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player instanceof ServerPlayer player) {
            event.player.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(death -> {
                // Adds 1 to the player's tally, or stores 1 if the player has none yet.
                ticks.merge(player, 1, Integer::sum);

                if (ticks.get(player) >= 37800) {
                    death.reduceDeath(1);
                    // The tally is reset here, so the next reduction needs another full 37800
                    // counted events.
                    ticks.put(player, 0);
                    ModMessage.sendToPlayer(new S2CDeathCounter(death.getDeaths()), player);
                    event.player.m_213846_(Component.m_237113_("your debt decreased, current debt " + death.getDeaths()));
                }
            });
        }
    }


    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(DeathCounter.class);
    }
}
