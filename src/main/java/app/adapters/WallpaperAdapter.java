/*
 * Drives a classic ViewPager of full-screen wallpaper previews. instantiateItem inflates a page,
 * starts a Glide load of the item's thumbnail URL with caching off, and adds the page to the
 * pager. The listener made by createGlideListener hides that page's loading animation when the
 * load ends. The page view is its own key, which isViewFromObject and destroyItem rely on. A tap
 * on the image is reported through PreviewListener, and creating the adapter starts a background
 * thread that clears Glide's disk cache.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravario.amazingwallpaper.R;

import model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter extends PagerAdapter {

    public interface PreviewListener {
        void onPreviewClick();
    }

    /**
     * imageView and loadingView hold only the most recently created page's views; each
     * instantiateItem call overwrites them.
     */
    private LayoutInflater inflater;

    private ImageView imageView;

    private LottieAnimationView loadingView;

    private final Context context;

    private PreviewListener listener;

    private ArrayList<Wallpaper> items = new ArrayList<>();

    public WallpaperAdapter(Context context) {
        this.context = context;

        new Thread(new Runnable() {
                    public void run() {

                        // the disk cache may only be cleared off the main thread
                        Glide.get(context)
                                .clearDiskCache();

                    }
                })
                .start();
    }

    /**
     * object is the View that instantiateItem returned for this page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent; the pager's addView call below attaches it.
        View v = inflater.inflate(R.layout.fragment_preview, null);

        imageView = v.findViewById(R.id.imagePreview);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        loadingView = v.findViewById(R.id.loadingView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPreviewClick();
                }
            }
        });

        Log.w("msg", "instantiateItem: " + items.get(position).getThumbUrl());

        // The timeout is 300000 ms, that is five minutes. Disk caching is off and the memory cache
        // is skipped, so the image is fetched again each time a page is created.
        Glide.with(context)
                .load(items.get(position).getThumbUrl())
                .apply(RequestOptions.timeoutOf(300000))
                .addListener(createGlideListener(loadingView))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);

        ((ViewPager) container).addView(v, 0);

        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the page view itself as
        // the key object.
        return view == object;
    }

    /**
     * Both outcomes cancel the animation and hide the animation view, so it is not left showing once a load
     * ends either way.
     */
    public RequestListener<Drawable> createGlideListener(final LottieAnimationView animationView) {
        return new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                animationView.cancelAnimation();

                animationView.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                animationView.cancelAnimation();

                animationView.setVisibility(View.GONE);

                return false;
            }
        };
    }



    public void setListener(PreviewListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<Wallpaper> items) {

        // Copied into a new list, so later changes to the caller's list do not alter the pages
        // until setItems is called again.
        this.items = new ArrayList<>(items);

        notifyDataSetChanged();
    }
}
