// Stand-in for the image loader's lifecycle: only the members this project calls.
package lifecycle;

public interface Lifecycle {
    void start(LifecycleListener callback);

    void stop(LifecycleListener callback);
}
