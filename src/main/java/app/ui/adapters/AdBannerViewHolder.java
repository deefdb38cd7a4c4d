/*
 * Recycler view holder that keeps the native-ad row binding and hands its root view to the base
 * holder.
 */
package app.ui.adapters;

import databinding.AdItemBinding;
import recycler.RecyclerViewHolder;

public final class AdBannerViewHolder extends RecyclerViewHolder {
    public final AdItemBinding binding;

    public AdBannerViewHolder(AdItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
