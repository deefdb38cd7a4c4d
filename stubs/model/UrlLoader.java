// Stand-in for the image loader's URL model loader: only the members this project calls.
package model;

/**
 * Loads URL models through the loader for remote URLs.
 */
public final class UrlLoader implements ModelLoader {
    public final ModelLoader remoteUrlLoader;

    public UrlLoader(ModelLoader remoteUrlLoader) {
        this.remoteUrlLoader = remoteUrlLoader;
    }
}
