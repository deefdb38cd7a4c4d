// Stand-in for the image loader's GIF decoder: only the members this project calls.
package gifdecoder;

import java.nio.ByteBuffer;

public final class GifDecoder {
    /** The GIF's encoded bytes. */
    public final ByteBuffer rawData;

    public GifDecoder(ByteBuffer rawData) {
        this.rawData = rawData;
    }
}
