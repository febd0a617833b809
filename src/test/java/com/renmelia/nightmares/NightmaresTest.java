package com.renmelia.nightmares;
import static com.renmelia.nightmares.Example.*;
import static com.renmelia.nightmares.handlers.DeathCounterProvider.DEATH_COUNTER;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;
import com.renmelia.nightmares.handlers.DeathCounterProvider;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import org.junit.*;
public class NightmaresTest {
    @Before public void setUp() { load(); }
    private static void assertDebtShown(int debt) { assertEquals(List.of("Death counter: " + debt + " at 30,210"), hud()); }
    @Test public void deathsAddToTheDebtTheClientShows() {
        new ServerPlayer().die().die();
        assertDebtShown(2);
    }
    @Test public void debtBlocksTravelTeleportAndSleep() {
        ServerPlayer free = new ServerPlayer(), indebted = new ServerPlayer().die();
        assertFalse(EVENT_BUS.post(new EntityTravelToDimensionEvent(free)) || EVENT_BUS.post(new EntityTeleportEvent(free)) || EVENT_BUS.post(new PlayerSleepInBedEvent(free)));
        assertTrue(EVENT_BUS.post(new EntityTravelToDimensionEvent(indebted)) && EVENT_BUS.post(new EntityTeleportEvent(indebted)) && EVENT_BUS.post(new PlayerSleepInBedEvent(indebted)));
    }
    @Test public void ticksPayTheDebtOffButNotBelowZero() {
        ServerPlayer player = new ServerPlayer().die();
        for (int tick = 1; tick <= 2 * 37800; tick++) {
            EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
            if (tick == 37799 || tick % 37800 == 0) assertDebtShown(tick < 37800 ? 1 : 0);
        }
    }
    @Test public void debtIsSavedAndLoaded() {
        DeathCounterProvider saved = new DeathCounterProvider(), loaded = new DeathCounterProvider();
        saved.getCapability(DEATH_COUNTER).ifPresent(counter -> counter.addDeaths(3));
        loaded.deserializeNBT(saved.serializeNBT());
        int[] deaths = {0};
        loaded.getCapability(DEATH_COUNTER).ifPresent(counter -> deaths[0] = counter.getDeaths());
        assertEquals(3, deaths[0]);
    }
}
