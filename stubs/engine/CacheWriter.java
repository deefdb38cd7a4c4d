// Stand-in for the image loader's disk cache writer: only the members this project calls (none).
package engine;

public interface CacheWriter {
}
