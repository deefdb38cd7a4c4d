// Stand-in for the image loader's resource transcoder: only the members this project calls.
package transcode;

import engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder {
    Resource transformResource(Resource resource, Options options);
}
