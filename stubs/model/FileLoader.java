// Stand-in for the image loader's file model loader: only the members this project calls.
package model;

/**
 * Loads file models through the opener it is given.
 */
public final class FileLoader implements ModelLoader {
    public final Object opener;

    public FileLoader(int kind, Object opener) {
        this.opener = opener;
    }
}
