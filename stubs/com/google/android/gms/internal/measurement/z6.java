// Stand-in for the services SDK's long flags: only the members this project calls.
package com.google.android.gms.internal.measurement;

/**
 * No flag service runs in this build, so every flag answers its default, 0.
 */
public final class z6 {
    public static final z6 f = new z6(0L);
    public static final z6 k = new z6(0L);
    public static final z6 l = new z6(0L);
    public static final z6 m = new z6(0L);
    public static final z6 n = new z6(0L);
    public static final z6 q = new z6(0L);

    private final Long value;

    private z6(Long value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
