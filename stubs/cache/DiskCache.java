// Stand-in for the image loader's disk cache: only the members this project calls.
package cache;

import engine.CacheWriter;

import java.io.File;

import load.Key;

public interface DiskCache {
    File getCacheFile(Key key);

    void onResourceReady(Key key, CacheWriter writer);
}
