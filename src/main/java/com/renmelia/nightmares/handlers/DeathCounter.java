/*
 * Holds one player's death count, the debt that the other handlers check, with helpers to add,
 * set, copy and lower it, and saves or loads it under the "deaths" key of an NBT compound.
 */
package com.renmelia.nightmares.handlers;

import net.minecraft.nbt.CompoundTag;

public class DeathCounter {
    public int deaths;
    public final int MIN_DEATH = 0;
    public int getDeaths() {
        return deaths;
    }
    public void addDeaths(int add) {
        deaths += add;
    }
    public void setDeaths(int set){
        deaths = set;
    }
    public void reduceDeath(int reduction) {
        // The count never drops below MIN_DEATH, so 2 minus 5 gives 0, not -3.
        deaths = Math.max(deaths - reduction, MIN_DEATH);
    }
    public void copyDeath(DeathCounter source) {
        deaths = source.deaths;

    }

    public void saveNBT(CompoundTag nbt) {
        nbt.m_128405_("deaths", deaths);
    }

    public void loadNBT(CompoundTag nbt) {
        deaths = nbt.m_128451_("deaths");
    }
}
