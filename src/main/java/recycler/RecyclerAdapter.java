/*
 * Narrows holder creation so subclasses receive the RecyclerView itself as parent and all adapters
 * share RecyclerViewHolder as their holder type.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's adapters: holders are created by the subclasses from the RecyclerView itself.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds; being final, this bridge is
        // the only entry subclasses get.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
