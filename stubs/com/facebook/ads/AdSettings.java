// Stand-in for the ad service's SDK, which is not rebuilt here: only the members this app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Every load answers "no fill" through the listener, as an ad service does when it has no ad.
 * Only a test's own call to setTestFill(true) makes loads answer with a test ad instead.
 */
public final class AdSettings {
    private static boolean testFill;

    private AdSettings() {
    }

    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /** Answers a load later on the main thread, as the service answers asynchronously. */
    static void answer(Runnable loaded, Runnable noFill) {
        final boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(fill ? loaded : noFill);
    }
}
