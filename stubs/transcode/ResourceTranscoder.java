// Stand-in for the image loader's resource transcoder: only the members this project calls.
package transcode;

import engine.Resource;

import load.Options;

public interface ResourceTranscoder {
    Resource transformResource(Resource resource, Options options);
}
