/*
 * Tracks the pager in MinevikDetailsActivity. currentPosition is refreshed on every scroll state
 * change, and onPageSelected compares the new index with it to tell the swipe direction. Ad pages
 * are jumped over in that direction. Any other page updates the activity's lastPage and adPending
 * fields and shows the item's number as the action bar subtitle.
 */
package app.minevik.screens;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.privevo.puranalu_charithralu.MinevikDetailsActivity;

import databinding.PuranamDetailsBinding;

public final class DetailPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MinevikDetailsActivity activity;
    public int currentPosition;

    public DetailPageChangeListener(MinevikDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        PuranamDetailsBinding binding = this.activity.binding;
        if (binding != null) {
            // onPageSelected reads this as the page a move started from.
            this.currentPosition = binding.viewPager.getCurrentItem();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        MinevikDetailsActivity detailsActivity = this.activity;
        // Indexes past the end of items are ignored.
        if (i >= detailsActivity.items.size()) {
            return;
        }
        boolean isAd = detailsActivity.items.get(i).isAd;
        // Example: moving from page 3 to an ad at 4 makes this true, so the pager goes on to 5;
        // moving from 3 to an ad at 2 sends it to 1.
        boolean isScrollEnd = i > this.currentPosition;
        if (isAd) {
            // Skip ad pages in the direction of the swipe
            PuranamDetailsBinding binding = detailsActivity.binding;
            if (binding != null) {
                binding.viewPager.setCurrentItem(isScrollEnd ? i + 1 : i - 1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // adPending is cleared only when the selected page differs from the last one; selecting
        // the same page again keeps it.
        if (detailsActivity.lastPage != i) {
            detailsActivity.adPending = false;
        }
        detailsActivity.lastPage = i;
        ActionBar actionBar = detailsActivity.getSupportActionBar();
        if (actionBar != null) {
            // The subtitle is the item's number field, not its pager position.
            actionBar.setSubtitle(String.valueOf(detailsActivity.items.get(i).number));
        }
    }
}
