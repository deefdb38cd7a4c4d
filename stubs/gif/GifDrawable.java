// Stand-in for the image loader's GIF drawable: only the members this project calls.
package gif;

import gifdecoder.GifDecoder;

/**
 * Holds the decoder of its frames, as state.frameLoader.decoder.
 */
public final class GifDrawable {
    public final State state;

    public GifDrawable(GifDecoder decoder) {
        state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final GifDecoder decoder;

        FrameLoader(GifDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
