/*
 * Holds an AdItemBinding for native ad rows; ItemAdapter creates it for view type 101 and fills it
 * on bind.
 */
package app.ui.adapters;

import recycler.RecyclerViewHolder;

import databinding.AdItemBinding;

public final class NativeAdViewHolder extends RecyclerViewHolder {
    public final AdItemBinding binding;

    public NativeAdViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.getRoot());
        this.binding = adItemBinding;
    }
}
