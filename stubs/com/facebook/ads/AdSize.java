// Stand-in for the ad service's SDK, which is not rebuilt here: only the members this app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
