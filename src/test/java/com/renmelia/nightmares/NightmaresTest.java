/*
 * JUnit checks of the mod through the event bus and the client HUD: deaths add to a debt the HUD
 * shows, any debt cancels travel and teleport and refuses sleep, ticks pay the debt off, and the
 * counter survives an NBT round trip.
 */
package com.renmelia.nightmares;
import static com.renmelia.nightmares.Example.*;
import static com.renmelia.nightmares.handlers.DeathCounterProvider.DEATH_COUNTER;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;
import com.renmelia.nightmares.handlers.DeathCounterProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import org.junit.*;
public class NightmaresTest {
    @Before public void setUp() { load(); }
    /**
     * Passes only when the HUD drew exactly one string, the counter text at x 30, y 210.
     */
    private static void assertDebtShown(int debt) { assertEquals("[Death counter: " + debt + " at 30,210]", hud().toString()); }
    private static boolean refused(ServerPlayer player) { PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player); EVENT_BUS.post(event); return event.getResultStatus() != null; }
    @Test public void deathsAddToTheDebtTheClientShows() {
        new ServerPlayer().die().die();
        assertDebtShown(2);
    }
    @Test public void debtBlocksTravelTeleportAndSleep() {
        ServerPlayer free = new ServerPlayer(), indebted = new ServerPlayer().die();
        // post returns the canceled flag, so the free player must pass all three checks and the
        // indebted player must fail all three.
        assertFalse(EVENT_BUS.post(new EntityTravelToDimensionEvent(free)) || EVENT_BUS.post(new EntityTeleportEvent(free)) || refused(free));
        assertTrue(EVENT_BUS.post(new EntityTravelToDimensionEvent(indebted)) && EVENT_BUS.post(new EntityTeleportEvent(indebted)) && refused(indebted));
    }
    @Test public void ticksPayTheDebtOffButNotBelowZero() {
        ServerPlayer player = new ServerPlayer().die(), other = new ServerPlayer();
        for (int tick = 1; tick <= 2 * 37800; tick++) {
            EVENT_BUS.post(new PlayerTickEvent(player));
            EVENT_BUS.post(new PlayerTickEvent(other));
            // The HUD must show 1 after 37799 ticks, 0 at 37800, and still 0 rather than a
            // negative value at 75600.
            if (tick == 37799 || tick % 37800 == 0) assertDebtShown(tick < 37800 ? 1 : 0);
        }
    }
    @Test public void debtIsSavedAndLoaded() {
        DeathCounterProvider saved = new DeathCounterProvider(), loaded = new DeathCounterProvider();
        saved.getCapability(DEATH_COUNTER).ifPresent(counter -> counter.addDeaths(3));
        loaded.deserializeNBT(saved.serializeNBT());
        assertEquals(3, loaded.serializeNBT().m_128451_("deaths"));
    }
}
