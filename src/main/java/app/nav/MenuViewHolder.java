package app.nav;

import recycler.RecyclerViewHolder;

/**
 * Root view comes from binding.o() and receives click listeners.
 */
public final class MenuViewHolder extends RecyclerViewHolder {
    public final NavMenuAdapter adapter;
    public final androidx.activity.result.d_2 binding;

    public MenuViewHolder(NavMenuAdapter adapter, androidx.activity.result.d_2 binding) {
        super(binding.o());
        this.adapter = adapter;
        this.binding = binding;
    }
}
