/*
 * Click handler for one menu row: on a click it sends the row's current adapter position and its
 * NavItem to the adapter's listener function.
 */
package app.nav;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class NavItemClickListener implements View.OnClickListener {

    public final NavMenuAdapter adapter;
    public final MenuViewHolder holder;
    public final NavItem navItem;

    public NavItemClickListener(NavItem navItem, NavMenuAdapter adapter, MenuViewHolder holder) {
        this.navItem = navItem;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        NavItem navItem = this.navItem;
        // Each check throws if its field is null, so the listener is never called with a missing
        // item, adapter or holder.
        Intrinsics.checkNotNullParameter(navItem, "$navItem");
        NavMenuAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MenuViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // The position is read at click time rather than captured at bind time, so a row that has
        // moved since binding reports where it is now.
        Integer position = holder.getAbsoluteAdapterPosition();
        adapter.listener.invoke(position, navItem);
    }
}
