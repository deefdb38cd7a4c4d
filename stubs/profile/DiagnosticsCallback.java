// Stand-in for the profile installer's diagnostics callback: only the members this project calls.
package profile;

public interface DiagnosticsCallback {
    void onActivityStart();

    void reportResult(int resultCode, Object data);
}
