// Stand-in for the image loader's string model loader: only the members this project calls.
package model;

/**
 * Loads string models through the loader for their Uri.
 */
public final class StringLoader implements ModelLoader {
    public final ModelLoader uriLoader;

    public StringLoader(ModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
    }
}
