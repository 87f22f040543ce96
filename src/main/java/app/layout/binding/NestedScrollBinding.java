/*
 * Inflates or wraps the nested scroll layout and exposes its title, scroll view and list, plus a
 * footer bound as an ImageLabelGroupBinding. inflate builds the tree and calls bind. bind resolves
 * each child in order and binds the footer's own children through ImageLabelGroupBinding before
 * moving on.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding {
    private final ConstraintLayout rootView;
    /**
     * Filled from the imageLabelGroup ID. Its inner views are reached through this nested binding
     * rather than as fields here.
     */
    public final ImageLabelGroupBinding footer;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final TextView title;
    private NestedScrollBinding(ConstraintLayout rootView, TextView title, ImageLabelGroupBinding footer, NestedScrollView scrollView, RecyclerView list){
        this.rootView = rootView;
        this.footer = footer;
        this.list = list;
        this.scrollView = scrollView;
        this.title = title;
    }
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nested_scroll, parent, false);
        if (attachToParent){
            // Valid only with a non-null parent. The root was inflated against parent without
            // attaching, so it already has parent's layout parameters.
            parent.addView(root);
        }
        return bind(root);
    }
    public static NestedScrollBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.imageLabelGroup;
                View imageLabelGroup = ViewBindings.findChildViewById(rootView, id);
                if (imageLabelGroup != null) {
                    // A missing group, image, label or subtitle inside the footer throws from
                    // ImageLabelGroupBinding here, before scrollView and nestedList are checked.
                    ImageLabelGroupBinding imageLabelGroupBind = ImageLabelGroupBinding.bind(imageLabelGroup);
                    id = R.id.scrollView;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        // The list field comes from the nestedList ID.
                        id = R.id.nestedList;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            return new NestedScrollBinding((ConstraintLayout) rootView, title, imageLabelGroupBind, scrollView, list);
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
