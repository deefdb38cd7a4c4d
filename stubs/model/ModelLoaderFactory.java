// Stand-in for the image loader's model loader factory: only the members this project calls.
package model;

public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiModelLoaderFactory registry);
}
