// Stand-in for the image loader's option cache key updater: only the members this project calls.
package load;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
