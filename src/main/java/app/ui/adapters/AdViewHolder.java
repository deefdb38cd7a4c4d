/*
 * Wraps an inflated AdItemBinding as a recycler holder and keeps the binding so callers can reach
 * its views.
 */
package app.ui.adapters;

import recycler.RecyclerViewHolder;

import databinding.AdItemBinding;

public final class AdViewHolder extends RecyclerViewHolder {
    public final AdItemBinding binding;

    public AdViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.getRoot());
        this.binding = adItemBinding;
    }
}
