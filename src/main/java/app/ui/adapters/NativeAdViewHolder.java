package app.ui.adapters;

import b1.RecyclerViewHolder;

import u4.AdItemBinding;

/**
 * Row holder for native ad items; keeps the binding so each bind can fill the ad views.
 */
public final class NativeAdViewHolder extends RecyclerViewHolder {
    public final AdItemBinding binding;

    public NativeAdViewHolder(AdItemBinding adItemBinding) {
        super(adItemBinding.getRoot());
        this.binding = adItemBinding;
    }
}
