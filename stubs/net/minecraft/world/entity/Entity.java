// Minecraft stand-in.
package net.minecraft.world.entity;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
public class Entity implements ICapabilityProvider {
    private Collection<ICapabilityProvider> providers = List.of();
    private boolean valid = true;
    public Entity() { var event = new AttachCapabilitiesEvent<Entity>(this); EVENT_BUS.post(event); providers = event.getCapabilities().values(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return providers.stream().filter(provider -> valid).map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty()); }
    public void invalidateCaps() { valid = false; }
    public void reviveCaps() { valid = true; }
    /**
     * Prints to standard output instead of sending a chat message.
     */
    public void m_213846_(Component message) { System.out.println(message.text()); }
}
