// Stand-in for the link click handler that holds the link's target: only the members this project calls.
package com.google.gson.internal.bind;

public final class d_2 {
    /** The target that receives the link's clicks. */
    public final Object b;

    public d_2(Object b) {
        this.b = b;
    }
}
