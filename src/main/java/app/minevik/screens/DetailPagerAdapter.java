/*
 * Feeds the detail pager one AdhyayamFragment per list entry, passing the entry under
 * INTENT_ADHYAYAM, which AdhyayamFragment reads in onViewCreated.
 */
package app.minevik.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import model.AdhyayamItem;

public final class DetailPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list; createFragment casts each element to AdhyayamItem, so an element of another type
     * fails there.
     */
    public final ArrayList list;

    public DetailPagerAdapter(FragmentActivity fragmentActivity, ArrayList list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    /**
     * Each page is a chapter fragment showing that page's item; an ad page gets no chapter, so it
     * shows no text.
     */
    @Override
    public final Fragment createFragment(int position) {
        // A fresh Bundle is made for every page, so an ad page's fragment gets empty arguments
        // rather than null.
        Bundle arguments = new Bundle();
        AdhyayamItem item = (AdhyayamItem) this.list.get(position);
        if (!item.isAd) {
            arguments.putParcelable("INTENT_ADHYAYAM", item);
        }
        AdhyayamFragment fragment = new AdhyayamFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
