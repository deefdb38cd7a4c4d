// Stand-in for the services SDK's dynamite module selection policy: only the members this project calls.
package dynamite;

import android.content.Context;

import support.SelectionResult;

public interface VersionPolicy {
    SelectionResult selectModule(Context context, String moduleId, Versions versions);
}
