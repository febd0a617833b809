// Minecraft stand-in.
package net.minecraft.world.entity.player;
/**
 * The game's enum has more values.
 */
public class Player extends net.minecraft.world.entity.Entity { public enum BedSleepingProblem { OTHER_PROBLEM } }
