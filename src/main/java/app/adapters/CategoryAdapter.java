/*
 * Shows a row of category labels in a RecyclerView and tracks which one is selected. A tap on a
 * row goes through onItemClick to select, which clears every item's selected flag, sets the tapped
 * one, rebinds all rows and, when asked, reports the chosen item to the listener. The selection
 * lives in the items' own selected flags rather than in the adapter, so getSelectedIndex scans for
 * it. bindCategory draws each row from that flag, giving the selected label the bg_selected
 * background.
 */
package app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingwallpaper.R;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;

import app.layout.binding.SingleTextBinding;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public interface OnCategoryClickListener {
        void onCategorySelected(CategoryResponseModel.DataCategoryItem itemModel);
    }

    private final Activity activity;

    private final OnCategoryClickListener listener;

    /**
     * Items are appended by addItems and never removed here.
     */
    private final ArrayList<CategoryResponseModel.DataCategoryItem> items = new ArrayList<>();

    public CategoryAdapter(Activity activity, OnCategoryClickListener listener) {

        this.activity = activity;

        this.listener = listener;
    }


    private void onItemClick(CategoryViewHolder holder, View view) {
        // The position is read at click time, so the tap maps to the row's current place in the
        // list rather than the place it had when it was bound.
        var position = holder.getAdapterPosition();

        // Passing true makes select notify the listener; select(position, false) lets other
        // callers set a selection without a callback.
        select(position, true);
    }

    /**
     * Returns the first item whose selected flag is set. With no selection, or an empty list, it
     * returns 0. For example, five items with none selected give 0, the same result as when the
     * first item is selected.
     */
    public int getSelectedIndex() {
        if(!items.isEmpty()) {
            for (int i = 0; i < items.size(); ++i) {
                if (items.get(i).isSelected()) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * The position argument is not used; every item lookup goes through holder.getAdapterPosition().
     */
    public void bindCategory(CategoryViewHolder holder, int position) {
        holder.binding.text.setText(items.get(holder.getAdapterPosition()).getName());
        Log.i("arrList",items.get(holder.getAdapterPosition()).getName() + "");
        holder.itemView.setOnClickListener(view -> {

            onItemClick(holder, view);

            });

        // Both branches set white text, so only the background shows the selection. Setting the
        // background to 0 clears a bg_selected left on a recycled row.
        if (items.get(holder.getAdapterPosition()).isSelected()) {

           holder.binding.text
                    .setTextColor(ContextCompat.getColor(activity, R.color.white));

            holder.binding.text
                    .setBackgroundResource(R.drawable.bg_selected);

        } else {

            holder.binding.text
                    .setTextColor(ContextCompat.getColor(activity, R.color.white));

            holder.binding.text
                    .setBackgroundResource(0);
        }


    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = SingleTextBinding.inflate(activity.getLayoutInflater());

        return new CategoryViewHolder(binding);
    }

    public void addItems(ArrayList<CategoryResponseModel.DataCategoryItem> items) {
        this.items.addAll(items);

        // Asks for every row from 0 to the new size to be rebound, which covers both the old rows
        // and the appended ones.
        notifyItemRangeChanged(0, this.items.size());
    }

    /**
     * position must index an existing item, or items.get throws. On an empty list the call does
     * nothing, and the listener is not called.
     */
    public void select(int position, boolean triggerCallback) {
        if (!items.isEmpty()) {

            for (int i = 0; i < items.size(); ++i) {
                items.get(i).setSelected(false);
            }

            items.get(position).setSelected(true);

            // Every row is rebound, so the row that was selected before also loses its highlight.
            notifyItemRangeChanged(0, items.size());

            if (triggerCallback && listener != null) {

                listener.onCategorySelected(items.get(position));
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindCategory(holder, position);
    }

    public class  CategoryViewHolder extends RecyclerView.ViewHolder{

        SingleTextBinding binding;

        public CategoryViewHolder(SingleTextBinding binding){

            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
