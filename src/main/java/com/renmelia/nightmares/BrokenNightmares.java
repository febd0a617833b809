/*
 * Mod entry point; constructing it registers the packet channel and its one message type.
 */
package com.renmelia.nightmares;

import com.renmelia.nightmares.handlers.Networking.ModMessage;

import net.minecraftforge.fml.common.Mod;

@Mod("broken_nightmares")
public class BrokenNightmares {
    public BrokenNightmares() {
        ModMessage.register();
    }
}
