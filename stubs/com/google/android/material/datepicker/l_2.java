// Stand-in for the date picker's calendar with its two selector modes: only the members this project calls.
package com.google.android.material.datepicker;

public class l_2 {
    /** The selector mode, 1 or 2. */
    public int h0_3;

    /** Switches the calendar to the given selector mode. */
    public void M(int mode) {
        h0_3 = mode;
    }
}
