// Stand-in for a library's shared interpolators: only the members this project calls.
package x2;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {}
}
