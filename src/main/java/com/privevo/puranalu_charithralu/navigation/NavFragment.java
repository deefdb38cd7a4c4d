/*
 * Builds the navigation list. onCreateView inflates fragment_nav and binds its four required child
 * views, and onViewCreated fills a RecyclerView with five NavItems through an adapter owned by the
 * fragment. onCreateView must run first, because onViewCreated reads the binding it sets. A
 * missing child view throws a NullPointerException that names that view's resource.
 */
package com.privevo.puranalu_charithralu.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import app.minevik.screens.ItemActionLambda;
import binding.NavBinding;
import app.nav.NavMenuAdapter;
import app.nav.NavItem;
import app.ui.adapters.RemoveOrCloseClickListener;
import views.ViewBindings;

public final class NavFragment extends Fragment {
   public NavBinding binding;
   /**
    * Built once with the fragment, holding an ItemActionLambda of kind 1 bound to this fragment.
    */
   public final NavMenuAdapter adapter = new NavMenuAdapter(new ItemActionLambda(1, this));

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      recyclerView = this.binding.recyclerView;
      NavMenuAdapter menuAdapter = this.adapter;
      recyclerView.setAdapter(menuAdapter);
      ArrayList items = new ArrayList();
      String bookmarks = this.getResources().getString(R.string.bookmarks);
      // The first NavItem argument is its id; ids 1, 2, 4 and 5 are used, and -1 is given to More
      // Apps.
      items.add(new NavItem(1, bookmarks, R.drawable.ic_bookmark_filled));
      items.add(new NavItem(2, "Share", R.drawable.ic_share));
      items.add(new NavItem(4, "Rate", R.drawable.ic_rate));
      items.add(new NavItem(-1, "More Apps", R.drawable.ic_rate));
      String vrathaluNomulu = this.getResources().getString(R.string.vrathalu_nomulu);
      items.add(new NavItem(5, vrathaluNomulu, R.drawable.ic_vrathalu));
      // The adapter outlives the view, so a view made again replaces its entries rather than adding
      // another full set.
      menuAdapter.menuItems.clear();
      menuAdapter.menuItems.addAll(items);
      menuAdapter.notifyDataSetChanged();
      // The image view's clicks go to a RemoveOrCloseClickListener of kind 7 bound to this
      // fragment.
      this.binding.imageView.setOnClickListener(new RemoveOrCloseClickListener(7, this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
      // Inflated without a parent, so the root's layout parameters from XML are not applied at
      // this point.
      View root = inflater.inflate(R.layout.fragment_nav, null, false);
      View navView = ViewBindings.findChildViewById(root, R.id.nav_view);
      // id of the first child view that could not be found
      int missingId = R.id.nav_image;
      // Lookups run in order and stop at the first one that fails; missingId is set to each id
      // before that id is looked up, so it names the view that was missing.
      if (navView != null) {
         AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.nav_image);
         if (image != null) {
            missingId = R.id.nav_list;
            RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(root, R.id.nav_list);
            if (list != null) {
               missingId = R.id.nav_title;
               AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.nav_title);
               if (title != null) {
                  this.binding = new NavBinding((ConstraintLayout)root, navView, image, list, title);
                  return this.binding.root;
               }
            }
         }
      } else {
         missingId = R.id.nav_view;
      }

      // Reached only after a failed lookup; for example, a layout without nav_list leaves
      // missingId at R.id.nav_list, and the message names that resource.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
