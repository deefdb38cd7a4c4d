// Stand-in for the image loader's media retriever initializer: only the members this project calls.
package resource;

import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor);
}
