// Stand-in for the services SDK's module selection result: only the members this project calls.
package support;

public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    /** 1 picks the remote module, -1 the local one, 0 none. */
    public int selection;
}
