/*
 * Lists favorite wallpapers in a RecyclerView, and shows a single message row instead when the
 * list is empty. getItemCount and getItemViewType together switch between the two layouts. An
 * empty list gives one row of type 0 (favorite_message_view); otherwise each wallpaper is a type 1
 * row (favorite_item). Taps on a card and on its action button are forwarded by position to the
 * FavoriteListener, and removeItem takes a wallpaper out and refreshes the list.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.utils.AppSettings;

import model.Wallpaper;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    public interface FavoriteListener {
        void onItemClick(int position);

        void onItemRemove(int position);
    }

    /**
     * May stay null; each callback checks it before use.
     */
    private FavoriteListener listener;

    private final Context context;

    /**
     * setItems replaces this with the caller's list itself, so later edits to that list show up on
     * the next rebind.
     */
    private ArrayList<Wallpaper> items;

    public FavoriteAdapter(Context context) {
        this.items  = new ArrayList<>();
        this.context = context;
    }

    private void onRemoveClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onItemRemove(position);
        }
    }

    /**
     * Removes by the wallpaper object, so position should be where that wallpaper sat for the
     * removal notice to match the row. The method ends with a full data-set refresh.
     */
    public void removeItem(Wallpaper wallpaper, int position) {
        items.remove(wallpaper);

        notifyItemRemoved(position);

        notifyItemRangeChanged(position, this.items.size());

        notifyDataSetChanged();
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<Wallpaper> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public void bindFavorite(FavoriteViewHolder holder, int position) {
        // Type 0 only occurs when the list is empty, so position then refers to no wallpaper, and
        // the method must return before items.get.
        if (holder.getItemViewType() == 0) {

            // AppSettings.textColor must be a color string that Color.parseColor accepts, or it
            // throws IllegalArgumentException.
            holder.messageView.setTextColor(Color.parseColor(AppSettings.textColor));

            holder.messageView.setText("No favorite images");

            // Any theme value other than "dark" falls back to the ic_no_data icon.
            if(AppSettings.theme.equals("dark")){
                holder.emptyIcon
                    .setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_no_data_white));

            }else {
                holder.emptyIcon
                        .setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_no_data));

            }

            return;
        }

        var wallpaper = items.get(position);

        // Both listener callbacks return false, which leaves Glide to handle success and failure
        // in its default way.
        Glide
                .with(context)
                .load(wallpaper.getWallpaperUrl())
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

        holder.actionButton.setVisibility(View.VISIBLE);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position passed here is the one captured when the row was bound.
                    listener.onItemClick(position);
                }
            }
        });

        holder.actionButton.setOnClickListener(view -> {
            onRemoveClick(position, view);
        });
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == 0) {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.favorite_message_view, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.favorite_item, parent, false);
        }

        return new FavoriteViewHolder(view);
    }

    // an empty list still shows one row holding the "no favorites" message
    @Override
    public int getItemCount() {
        // For example, 0 favorites give a count of 1, and 4 favorites give a count of 4.
        if (items.size() <= 0) return 1;

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so all rows share one type at any
        // time.
        if (items.size() <= 0) return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        bindFavorite(holder, position);
    }

    /**
     * One holder type serves both layouts. Lookups of ids absent from the inflated layout give
     * null, and bindFavorite uses only the fields that belong to the row's type.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;

        private ImageView emptyIcon;

        private CardView cardView;

        private ImageView actionButton;

        private TextView messageView;

        public FavoriteViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.thumbnail);

            emptyIcon = view.findViewById(R.id.emptyIcon);

            actionButton = view.findViewById(R.id.actionButton);

            messageView = view.findViewById(R.id.message);

            cardView = view.findViewById(R.id.cardView);
        }
    }
}
