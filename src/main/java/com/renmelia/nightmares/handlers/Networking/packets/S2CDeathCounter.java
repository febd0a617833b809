/*
 * Server-to-client packet carrying one int, a player's death count. The server builds it from the
 * value and writes it with toBytes. The client rebuilds it from the buffer in the same order, and
 * handle stores the value in the local player's capability.
 */
package com.renmelia.nightmares.handlers.Networking.packets;

import com.renmelia.nightmares.handlers.DeathCounterProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class S2CDeathCounter {
    private final int deaths;

    public S2CDeathCounter(int deaths) {

        this.deaths = deaths;
    }

    public S2CDeathCounter(FriendlyByteBuf buffer) {
        this.deaths = buffer.readInt();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeInt(deaths);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // enqueueWork runs the update on the client's main thread rather than the network thread,
        // so the capability changes on the thread that renders the HUD.
        context.enqueueWork(() -> {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;

            // A packet that arrives while there is no local player is dropped.
            if (player != null) {
                player.getCapability(DeathCounterProvider.DEATH_COUNTER).ifPresent(cap -> {
                    cap.setDeaths(deaths);


                });
            }
        });
        return true;
    }
}
