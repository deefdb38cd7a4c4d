/*
 * Row holder for NavMenuAdapter header rows; it keeps the owning adapter and the SimpleBinding
 * whose root is the item view and whose text view the bind step fills.
 */
package app.nav;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RecyclerViewHolder;

import bindings.SimpleBinding;

public final class HeaderViewHolder extends RecyclerViewHolder {
    public final NavMenuAdapter adapter;
    public final SimpleBinding binding;

    public HeaderViewHolder(NavMenuAdapter adapter, SimpleBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
