/*
 * Tells a GridLayoutManager how many columns each row takes, reading the view type from the feed
 * adapter at layout time.
 */
package app.minevik.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapters.FeedAdapter;

/**
 * The home grid's span sizes: an ad row (view type 101) spans the whole row.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FeedAdapter adapter;
    public final int spanCount;

    public HomeSpanSizeLookup(FeedAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // With spanCount 2, an ad row returns 2 and fills the row; every other type returns 1, so
        // two share a row.
        return adapter.getItemViewType(position) == 101 ? spanCount : 1;
    }
}
