// Stand-in for the image loader's resource: only the members this project calls.
package engine;

public interface Resource {
    Object get();
}
