// Stand-in for the ad service's SDK, which is not rebuilt here: only the members this app calls.
package com.facebook.ads;

/** An ad of any format. */
public interface Ad {
}
