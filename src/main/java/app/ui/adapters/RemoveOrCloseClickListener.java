/*
 * One listener class serves two unrelated buttons, switching on kind: it either reports a bookmark
 * row's position to that holder's remove callback or closes the drawer of the hosting activity.
 * target's type must match the kind, since both branches cast it.
 */
package app.ui.adapters;

import android.view.View;

import com.privevo.puranalu_charithralu.HomeActivity;
import com.privevo.puranalu_charithralu.navigation.NavFragment;

/**
 * Click listener whose kind picks the action: 6 removes the bookmark row of a
 * RemovableItemViewHolder, 7 closes the drawer that holds a NavFragment.
 */
public final class RemoveOrCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RemoveOrCloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 6 takes the drawer branch, not just 7.
        if (kind == 6) {
            RemovableItemViewHolder holder = (RemovableItemViewHolder) target;
            // The position is read at click time, so it reflects earlier removals; while the row
            // is itself being removed it can be RecyclerView.NO_POSITION, which is passed on
            // unchanged.
            holder.onRemoveClick.invoke(holder.getAbsoluteAdapterPosition());
        } else {
            // requireActivity throws if the fragment is detached, and the cast needs the host to
            // be a HomeActivity.
            HomeActivity activity = (HomeActivity) ((NavFragment) target).requireActivity();
            activity.binding.root.closeDrawers();
        }
    }
}
