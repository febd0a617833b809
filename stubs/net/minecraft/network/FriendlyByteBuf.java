// Minecraft stand-in.
package net.minecraft.network;
import java.nio.ByteBuffer;
public class FriendlyByteBuf {
    /**
     * Fixed 1024-byte capacity.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int read;
    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { read += 4; return bytes.getInt(read - 4); }
}
