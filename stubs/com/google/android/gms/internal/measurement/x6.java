// Stand-in for the services SDK's flag set loader: only the members this project calls.
package com.google.android.gms.internal.measurement;

public final class x6 {
    public static final x6 k = new x6();

    /**
     * Gives the loaded flag set. The flags live in z6 and need no loading here, so this is the
     * loader itself.
     */
    public Object b() {
        return this;
    }
}
