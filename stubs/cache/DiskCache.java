// Stand-in for the image loader's disk cache: only the members this project calls.
package cache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

import load.Key;

public interface DiskCache {
    File getCacheFile(Key key);

    void onResourceReady(Key key, Writer writer);
}
