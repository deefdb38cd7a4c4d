/*
 * Feeds a navigation list into a RecyclerView. getItemViewType picks the header or menu layout by
 * position, onCreateViewHolder inflates that layout and wraps its views in a binding and a holder,
 * and onBindViewHolder copies the NavItem at that position into the holder's views. Menu rows get
 * a NavItemClickListener that forwards clicks to listener with the row position. menuItems must
 * hold NavItem objects, since both bind paths cast to it.
 */
package app.nav;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import com.privevo.puranalu_charithralu.R;

import kotlin.jvm.functions.Function2;

import views.ViewBindings;

import app.minevik.screens.ItemActionLambda;

import java.util.ArrayList;

import bindings.NavMenuItemBinding;
import bindings.SimpleBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two view types. 101 is the header row and 102 is a menu row. Created bindings are stored on the
 * adapter and overwrite the previous ones; each holder keeps its own, and a bind writes into that.
 */
public final class NavMenuAdapter extends RecyclerAdapter {

    /**
     * Starts empty and is public; getItemCount reports its size, so rows exist only for entries
     * added to it.
     */
    public final ArrayList menuItems;
    /**
     * Called with the clicked row's position and its NavItem.
     */
    public final Function2 listener;

    public NavMenuItemBinding menuBinding;
    public SimpleBinding headerBinding;

    public NavMenuAdapter(ItemActionLambda listener) {
        this.listener = listener;
        menuItems = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * Example with six items: position 3 returns 101 and positions 0 to 2, 4 and 5 return 102. An
     * empty list maps every position to 102, though getItemCount then asks for none.
     */
    @Override
    public final int getItemViewType(int position) {
        // The item at position 3 is shown as a section header
        return !this.menuItems.isEmpty() && position == 3 ? 101 : 102;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Holders that are neither type match no branch and are left unchanged.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header row is also an entry in menuItems, so its NavItem title is the text
            // shown.
            Object obj = this.menuItems.get(position);
            String header = ((NavItem) obj).title;
            Intrinsics.checkNotNullParameter(header, "header");
            SimpleBinding binding = headerViewHolder.binding;
            if (binding != null) {
                binding.view.setText(header);
                return;
            } else {
                // Intrinsics throws here, so the following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
        } else if (holder instanceof MenuViewHolder) {
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            Object item = this.menuItems.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "menuItemsList[position]");
            NavItem navItem = (NavItem) item;
            NavMenuAdapter navMenuAdapter = menuViewHolder.adapter;
            NavMenuItemBinding binding = menuViewHolder.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new listener is set on each bind and replaces the previous one, so a recycled row
            // reports the item it currently shows.
            binding.getRoot().setOnClickListener(new NavItemClickListener(navItem, navMenuAdapter, menuViewHolder));
            NavMenuItemBinding imageBinding = menuViewHolder.binding;
            if (imageBinding != null) {
                AppCompatImageView appCompatImageView = imageBinding.icon;
                if (appCompatImageView != null) {
                    // iconRes must be a drawable resource id; the icon and title views are
                    // null-checked and skipped when absent.
                    appCompatImageView.setImageResource(navItem.iconRes);
                }
                NavMenuItemBinding textBinding = menuViewHolder.binding;
                if (textBinding != null) {
                    AppCompatTextView appCompatTextView = textBinding.title;
                    if (appCompatTextView != null) {
                        appCompatTextView.setText(navItem.title);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        if (viewType == 101) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int layoutRes = R.layout.b3;
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so its layout params apply.
            View view = from.inflate(layoutRes, viewGroup, false);
            int viewId = R.id.g_;
            // The text view is required; if the layout lacks it, the else branch throws
            // NullPointerException naming the resource.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                this.headerBinding = new SimpleBinding((ConstraintLayout) view, textView);
                SimpleBinding binding = this.headerBinding;
                if (binding != null) {
                    return new HeaderViewHolder(this, binding);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            } else {
                String missingId = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int layoutRes = R.layout.b4;
            View view = from.inflate(layoutRes, viewGroup, false);
            int viewId = R.id.fr;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (appCompatImageView != null) {
                // viewId is reassigned before the second lookup so the exception below names
                // whichever child was missing first.
                viewId = R.id.mx;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (appCompatTextView != null) {
                    // The root is cast to ConstraintLayout, so the inflated layout's root must be
                    // one.
                    this.menuBinding = new NavMenuItemBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
                    NavMenuItemBinding binding = this.menuBinding;
                    if (binding != null) {
                        return new MenuViewHolder(this, binding);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
