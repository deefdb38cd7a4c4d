// Stand-in for the image loader's remote URL model: only the members this project calls (none).
package model;

public final class RemoteUrl {
}
