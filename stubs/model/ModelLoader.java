// Stand-in for the image loader's model loader: only the members this project calls (none).
package model;

public interface ModelLoader {
}
