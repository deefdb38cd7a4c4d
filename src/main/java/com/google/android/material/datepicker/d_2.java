package com.google.android.material.datepicker;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privevo.puranalu_charithralu.views.ControlledScrollView;
import com.privevo.puranalu_charithralu.views.ZoomTextView;

/**
 * Views of a chapter page (fragment_adhyayam): a root, b scroll button, c scroll view, d text,
 * e parts layout, f image, g zoom out, h zoom in.
 */
public final class d_2 {
    public final FrameLayout a;
    public final FloatingActionButton b;
    public final ControlledScrollView c;
    public final ZoomTextView d;
    public final LinearLayout e;
    public final ImageView f;
    public final FloatingActionButton g;
    public final FloatingActionButton h;

    public d_2(FrameLayout a, FloatingActionButton b, ControlledScrollView c, ZoomTextView d, LinearLayout e,
               ImageView f, FloatingActionButton g, FloatingActionButton h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
