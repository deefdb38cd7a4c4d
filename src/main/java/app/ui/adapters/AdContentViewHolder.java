/*
 * Holds an inflated ad-row binding and registers that binding's root view with the base recycler
 * holder.
 */
package app.ui.adapters;

import databinding.AdItemBinding;
import recycler.RecyclerViewHolder;

public final class AdContentViewHolder extends RecyclerViewHolder {
    public final AdItemBinding binding;

    public AdContentViewHolder(AdItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
