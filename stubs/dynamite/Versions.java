// Stand-in for the services SDK's dynamite module versions: only the members this project calls.
package dynamite;

import android.content.Context;

public interface Versions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean staging);
}
