// Stand-in for the image loader's options: only the members this project calls (none).
package load;

public final class Options {
}
