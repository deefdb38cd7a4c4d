// Stand-in for the services SDK's dynamite module lookup: only the members this project calls.
package dynamite;

import android.content.Context;

/**
 * No dynamite module is packaged with or installed beside this build, so no version is found and
 * both lookups answer 0.
 */
public final class ModuleVersions {
    private ModuleVersions() {}

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean staging) {
        return 0;
    }
}
