package app.minevik.screens;

import androidx.fragment.app.d0_2;

import com.google.gson.internal.a_2;

import java.util.ArrayList;

public final class DetailPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final ArrayList list;

    public DetailPagerAdapter(d0_2 fragmentActivity, ArrayList list) {
        super(fragmentActivity);
        a_2.i(fragmentActivity, "fragmentActivity");
        a_2.i(list, "list");
        this.list = list;
    }

    /**
     * The page count is read from the stored list's size on every call.
     */
    @Override
    public final int a() {
        return this.list.size();
    }
}
