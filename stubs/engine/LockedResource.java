// Stand-in for the image loader's locked resource: only the members this project calls.
package engine;

public final class LockedResource {
}
