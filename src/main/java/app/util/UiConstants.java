/*
 * Holds a shared default index of 0; loading the class also reads the linear interpolator and
 * builds a Handler on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import o1.HandlerCallback;

import x2.Interpolators;

public abstract class UiConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    }
}
