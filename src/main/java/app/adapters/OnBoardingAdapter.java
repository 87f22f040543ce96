/*
 * Fills onboarding pages from a list supplied through setItems. Each page has a title, a subtitle
 * and an image loaded by Glide from the item's image URL.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravario.amazingwallpaper.model.OnBoardingPagerItemModel;

import app.layout.binding.GuidedImageBinding;

import java.util.ArrayList;

public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder> {

    private Context context;

    /**
     * Starts empty, so the adapter shows no pages until setItems runs.
     */
    private ArrayList<OnBoardingPagerItemModel> items = new ArrayList<>();

    public OnBoardingAdapter(Context context) {

        this.context = context;
    }

    public void bindItem(OnBoardingViewHolder holder, int position) {

        holder.binding.titleText.setText(items.get(position).getTitle());

        holder.binding.subtitleText.setText(items.get(position).getSubtitle());

        Glide.with(context)
            .load(items.get(position).getImageUrl())
            .into(holder.binding.image);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every page.
     */
    public void setItems(ArrayList<OnBoardingPagerItemModel> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public OnBoardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached to it, because RecyclerView attaches the
        // view itself.
        GuidedImageBinding binding = GuidedImageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new OnBoardingViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OnBoardingViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public class OnBoardingViewHolder extends RecyclerView.ViewHolder {

        GuidedImageBinding binding;

        public OnBoardingViewHolder(GuidedImageBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
