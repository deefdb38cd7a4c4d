// Stand-in for the image loader's byte buffer helper: only the members this project calls.
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtil {
    private ByteBufferUtil() {}

    /**
     * Writes the buffer's bytes from 0 to its limit into the file, replacing its contents. The
     * buffer's own position is left as it was.
     */
    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        ((Buffer) data).position(0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            FileChannel channel = out.getChannel();
            while (data.hasRemaining()) {
                channel.write(data);
            }
        }
    }
}
