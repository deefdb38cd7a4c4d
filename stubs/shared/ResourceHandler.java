// Stand-in for the image loader's shared resource handler type: only the members this project calls (none).
package shared;

public interface ResourceHandler {
}
