/*
 * Inflates or wraps the image gallery layout and exposes its header, guideline, start and end
 * images, caption and pager as typed fields. The one-argument inflate delegates with no parent and
 * no attaching. The three-argument inflate builds the tree and hands it to bind, which resolves
 * six required children in a fixed order. bind returns only when every child is present; otherwise
 * it throws, naming the first ID that was not found.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ImageGalleryBinding {
    private final ConstraintLayout rootView;
    public final TextView caption;
    public final RelativeLayout header;
    public final ImageView imageEnd;
    public final ImageView imageStart;
    public final Guideline guideline;
    public final ViewPager2 pager;
    private ImageGalleryBinding(ConstraintLayout rootView, RelativeLayout header, Guideline guideline, ImageView imageStart, ImageView imageEnd, TextView caption, ViewPager2 pager){
        this.rootView = rootView;
        this.caption = caption;
        this.header = header;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.guideline = guideline;
        this.pager = pager;
    }
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    public static ImageGalleryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }
    public static ImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_gallery, parent, false);
        if (attachToParent){
            // Reached only with a non-null parent. The root was inflated against parent with
            // attaching off, so it already carries parent's layout parameters when added here.
            parent.addView(root);
        }
        return bind(root);
    }
    public static ImageGalleryBinding bind(View rootView) {
        int id;
        missingId: {
            // The header field is filled from headerLayout, and the pager field further down is
            // filled from galleryPager.
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.guideline;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = R.id.imageStart;
                    ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
                    if (imageStart != null) {
                        id = R.id.imageEnd;
                        ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
                        if (imageEnd != null) {
                            id = R.id.caption;
                            TextView caption = ViewBindings.findChildViewById(rootView, id);
                            if (caption != null) {
                                id = R.id.galleryPager;
                                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                if (pager != null) {
                                    return new ImageGalleryBinding((ConstraintLayout) rootView, headerLayout, guideline, imageStart, imageEnd, caption, pager);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the ID of the lookup that returned null. So if imageEnd is missing, the message
        // names the imageEnd resource even though imageStart and the earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
