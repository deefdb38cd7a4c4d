// Stand-in for the image loader's loader registry: only the members this project calls.
package model;

public interface MultiModelLoaderFactory {
    /** Gives the registered loader from the model class to the data class. */
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
