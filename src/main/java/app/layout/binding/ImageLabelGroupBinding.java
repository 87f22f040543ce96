/*
 * Wraps an already inflated view that holds a group, an image and two text views, and exposes them
 * as typed fields. It has no inflate or getRoot and is reached only through bind, which
 * NestedScrollBinding calls for its footer.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

public final class ImageLabelGroupBinding {
    private final ConstraintLayout rootView;
    public final Group group;
    public final ImageView image;
    public final TextView label;
    public final TextView subtitle;
    private ImageLabelGroupBinding(ConstraintLayout rootView, Group group, ImageView image, TextView label, TextView subtitle){
        this.rootView = rootView;
        this.group = group;
        this.image = image;
        this.label = label;
        this.subtitle = subtitle;
    }
    /**
     * Looks up group, image, label and subtitle in that order. The first null stops the chain, and
     * the exception names that ID. A root that is not a ConstraintLayout fails the cast only after
     * all four views are found.
     */
    public static ImageLabelGroupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.label;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            return new ImageLabelGroupBinding((ConstraintLayout) rootView, group, image, label, subtitle);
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
