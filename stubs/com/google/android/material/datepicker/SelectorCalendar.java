// Stand-in for the date picker's calendar with its two selector modes: only the members this project calls.
package com.google.android.material.datepicker;

public class SelectorCalendar {
    /** The selector mode, 1 or 2. */
    public int selectorMode;

    /** Switches the calendar to the given selector mode. */
    public void setSelectorMode(int mode) {
        selectorMode = mode;
    }
}
