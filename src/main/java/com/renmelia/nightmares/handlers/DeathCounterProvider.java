/*
 * Gives its holder one DeathCounter as a capability and saves it to NBT. getCapability returns
 * that same counter for DEATH_COUNTER and an empty result for any other capability. The NBT
 * methods pass a tag to the counter's own save and load methods, so the counter decides which keys
 * are written.
 */
package com.renmelia.nightmares.handlers;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class DeathCounterProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static Capability<DeathCounter> DEATH_COUNTER = CapabilityManager.get(new CapabilityToken<>() { });

    private final DeathCounter deathCounter = new DeathCounter();
    private final LazyOptional<DeathCounter> optional = LazyOptional.of(() -> deathCounter);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // This is an identity check, so only the exact object held in DEATH_COUNTER matches; the
        // side is never consulted.
        if (cap == DEATH_COUNTER) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        deathCounter.saveNBT(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        deathCounter.loadNBT(nbt);
    }
}
