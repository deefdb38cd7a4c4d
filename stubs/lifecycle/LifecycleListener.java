// Stand-in for the image loader's lifecycle listener: only the members this project calls.
package lifecycle;

public interface LifecycleListener {
    void onStart();
}
