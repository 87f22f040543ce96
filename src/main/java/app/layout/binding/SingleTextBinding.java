/*
 * Inflates or wraps a layout whose only required child is one text view, and exposes it as text
 * alongside the ConstraintLayout root.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding {
    private final ConstraintLayout rootView;
    public final TextView text;
    private SingleTextBinding(ConstraintLayout rootView, TextView text){
        this.rootView = rootView;
        this.text = text;
    }
    public  ConstraintLayout getRoot() {
        return rootView;
    }
    public static SingleTextBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    public static SingleTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // With a single lookup, the only failure path is a missing text ID, which falls
                // through to the throw below. A root of another type fails this cast instead.
                return new SingleTextBinding((ConstraintLayout) rootView, text);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
