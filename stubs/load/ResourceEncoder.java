// Stand-in for the image loader's resource encoder: only the members this project calls.
package load;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
    boolean encodeToFile(Object data, File file, Options options);

    int getEncodeStrategy(Options options);
}
