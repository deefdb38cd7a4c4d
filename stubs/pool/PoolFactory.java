// Stand-in for the image loader's pool factory: only the members this project calls.
package pool;

public interface PoolFactory {
    Object create();
}
