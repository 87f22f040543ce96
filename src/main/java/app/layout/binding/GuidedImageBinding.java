/*
 * Inflates or wraps the guided image layout and exposes its guideline, image and two text views as
 * typed fields. inflate builds the view tree from the layout resource and hands it to bind. bind
 * checks each required child in order and either returns a filled instance or throws, naming the
 * first missing ID.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class GuidedImageBinding {
    private final ConstraintLayout rootView;
    public final Guideline guideline;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;
    private GuidedImageBinding(ConstraintLayout rootView, Guideline guideline, ImageView image, TextView titleText, TextView subtitleText){
        this.rootView = rootView;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    public static GuidedImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without the
        // inflater adding the view. The explicit addView below does the attaching, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guided_image, parent, false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    public static GuidedImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                // The image field is filled from the previewImage ID.
                id = R.id.previewImage;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.titleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.subtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // This cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException even when all children exist.
                            return new GuidedImageBinding((ConstraintLayout) rootView, guideline, image, titleText, subtitleText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
