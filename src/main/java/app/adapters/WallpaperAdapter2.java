/*
 * Shows a grid of wallpaper thumbnails in a RecyclerView and picks a layout per row from the
 * wallpaper's wid. A wid of -1 gives an ad row (type 0, wallpaper_ad_item), -2 gives a dark row
 * (type 2, wallpaper_dark_item), and any other value gives a normal row (type 1, wallpaper_item).
 * bindImage loads each thumbnail through Glide with shared request options and sets the action
 * button's icon from the favourite flag. Card and button taps are forwarded by position to
 * WallpaperClickListener. Items arrive one at a time through addItem and can be cleared or
 * replaced in place.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravario.amazingwallpaper.AppController;
import com.dravario.amazingwallpaper.R;

import model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter2 extends RecyclerView.Adapter<WallpaperAdapter2.ImageViewHolder> {

    public interface WallpaperClickListener {
        void onItemSelected(int position);

        void onItemDownload(int position);
    }

    private ArrayList<Wallpaper> items;

    private WallpaperClickListener listener;

    private final Context context;

    /**
     * Shared by every thumbnail request: a 300000 ms (five minute) timeout and a 100 by 130 pixel
     * target size, so Glide decodes a small image instead of the full wallpaper.
     */
    RequestOptions options;

    public WallpaperAdapter2(Context context) {
        this.items = new ArrayList<>();
        this.context = context;

        this.options = RequestOptions
                .timeoutOf(300000)
                .override(
                        100,
                        130);
    }


    private void onSelectClick(int position, View view) {
        if (this.listener != null) {

            this.listener.onItemSelected(position);
        }
    }

    private void onDownloadClick(int position, View view) {
        if (this.listener != null) {

            this.listener.onItemDownload(position);
        }
    }


    public void addItem(Wallpaper wallpaper) {
        items.add(wallpaper);

        // The new item is last, so its index is the size minus one. For example, adding to three
        // items notifies position 3.
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();

        notifyDataSetChanged();
    }

    /**
     * Returns null only for an empty list; a position outside a non-empty list still throws.
     */
    public Wallpaper getItem(int position) {
        if (items != null && !items.isEmpty()) {
            return items.get(position);
        }

        return null;
    }

    /**
     * Returns the live list, so changes a caller makes to it bypass the adapter's notifications.
     */
    public ArrayList<Wallpaper> getItems() {
        return this.items;
    }

    public void bindImage(ImageViewHolder holder, int position) {
        var wallpaper = items.get(position);

        // Favourites show ic_check on the action button, and all other wallpapers show
        // ic_wallpaper.
        if (!wallpaper.isFavourite()) {
            holder.downloadButton
                    .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wallpaper));
        } else {
            holder.downloadButton
                    .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check));
        }

        // Rows with wid -1 hide the card and skip the thumbnail load.
        if (wallpaper.getWid() == -1) {
            holder.cardView.setVisibility(View.GONE);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.DATA keeps the fetched source data on disk, so a later load can
            // decode it again without refetching. Both listener callbacks return false, leaving
            // Glide's default handling in place.
            Glide.with(AppController.getInstance())
                    .load(wallpaper.getWallpaperUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
        }

        // The clicks report the position from bind time. The listeners are set for every row type,
        // including rows whose card is hidden.
        holder.cardView.setOnClickListener(v -> onSelectClick(position, v));

        holder.downloadButton.setOnClickListener(v -> onDownloadClick(position, v));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 0) {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wallpaper_ad_item, parent, false);

        } else if (viewType == 2) {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wallpaper_dark_item, parent, false);
        } else {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wallpaper_item, parent, false);
        }

        return new ImageViewHolder(view);
    }

    public void setListener(WallpaperClickListener listener) {
        this.listener = listener;
    }

    public void replaceItem(int position, Wallpaper wallpaper) {
        // position must index an existing item, otherwise items.set throws.
        notifyItemChanged(position);

        items.set(position, wallpaper);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, wid 7 gives type 1; only the two values -1 and -2 pick other layouts.
        if (items.get(position).getWid() == -1) {
            return 0;
        } else if (items.get(position).getWid() == -2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        bindImage(holder, position);
    }

    /**
     * One holder type serves all three layouts. Each field is looked up by id and is null where
     * the inflated layout lacks that id.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;

        private final CardView cardView;

        private final ImageView downloadButton;

        private ImageView badgeView;

        public ImageViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.thumbnail);

            cardView = view.findViewById(R.id.cardView);

            downloadButton = view.findViewById(R.id.actionButton);

            badgeView = view.findViewById(R.id.badgeView);
        }
    }
}
