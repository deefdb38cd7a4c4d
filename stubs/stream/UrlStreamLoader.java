// Stand-in for the image loader's URL stream loader: only the members this project calls.
package stream;

import model.ModelLoader;

/**
 * Loads URL models as streams through the loader for remote URLs.
 */
public final class UrlStreamLoader implements ModelLoader {
    public final ModelLoader remoteUrlLoader;

    public UrlStreamLoader(ModelLoader remoteUrlLoader) {
        this.remoteUrlLoader = remoteUrlLoader;
    }
}
