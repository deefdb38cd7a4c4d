/*
 * Row holder for NavMenuAdapter menu rows; it keeps the owning adapter, which the click listener
 * reports to, and the binding whose icon and title the bind step fills.
 */
package app.nav;

import recycler.RecyclerViewHolder;

import bindings.NavMenuItemBinding;

/**
 * Root view comes from binding.getRoot() and receives click listeners.
 */
public final class MenuViewHolder extends RecyclerViewHolder {
    public final NavMenuAdapter adapter;
    public final NavMenuItemBinding binding;

    public MenuViewHolder(NavMenuAdapter adapter, NavMenuItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
