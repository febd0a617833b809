/*
 * Holds the mod's one packet channel and sends messages to single players over it. register must
 * run before sendToPlayer, because until then there is no channel to send on. Both sides accept
 * only protocol version "1".
 */
package com.renmelia.nightmares.handlers.Networking;

import com.renmelia.nightmares.handlers.Networking.packets.S2CDeathCounter;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessage {
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("broken_nightmares", "messages"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Binds id 0 to S2CDeathCounter's encoder, decoder and handler; any further message type
        // needs its own id.
        INSTANCE.registerMessage(0, S2CDeathCounter.class, S2CDeathCounter::toBytes, S2CDeathCounter::new, S2CDeathCounter::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
