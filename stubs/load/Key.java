// Stand-in for the image loader's cache key: only the members this project calls (none).
package load;

public interface Key {
}
