// Stand-in for the image loader's pool resetter: only the members this project calls.
package pool;

public interface Resetter {
    void clearData(Object object);
}
