/*
 * Binds ItemModel entries to image cards using a single row type and manual view lookup.
 * onCreateViewHolder inflates the card layout, finds its image and title, and wraps them in
 * ImageItemViewHolder. onBindViewHolder sets the title, loads imageUrl with Glide and sets a click
 * listener on the card root.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import databinding.ImageCardBinding;
import model.ItemModel;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.minevik.screens.MinevikCallbackAction;
import views.ViewBindings;

public final class ImageItemAdapter extends RecyclerAdapter {
    public ArrayList<ItemModel> items;
    public ImageCardBinding groupItemBinding;
    public final Function1 onClick;

    public ImageItemAdapter(MinevikCallbackAction callback) {
        this.onClick = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 102, so every row shares one view pool; onCreateViewHolder ignores viewType, and
        // onBindViewHolder casts every holder to ImageItemViewHolder.
        return 102;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ImageCardBinding binding;
        ItemModel item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "items[position]");

        ImageItemViewHolder myHolder = (ImageItemViewHolder) holder;
        binding = myHolder.binding;
        binding.title.setText(item.title);
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the width keeps the source size while the
        // height is set to the ImageView's current laid-out height.
        RequestBuilder requestBuilder =
                Glide.with(binding.root.getContext()).load(item.imageUrl);

        ((RequestBuilder) requestBuilder.override(Integer.MIN_VALUE, binding.image.getHeight()))
                .into(binding.image);
        binding.root.setOnClickListener(new DispatchClickListener(myHolder, item, 3));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageCardBinding binding;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.az, parent, false);
        // missingId tracks which lookup is running, so the exception names whichever of the image
        // or title view was absent.
        int missingId = R.id.g8;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.g8);
        if (image != null) {
            missingId = R.id.g_;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.g_);
            if (title != null) {
                CardView card = (CardView) view;
                binding = new ImageCardBinding(card, image, title);
                // The field keeps only the latest binding; the holder gets its own reference.
                this.groupItemBinding = binding;

                return new ImageItemViewHolder(this.groupItemBinding, this.onClick);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
