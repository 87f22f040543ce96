package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for an included app bar layout whose root is itself the AppBarLayout; it is built only
 * through bind.
 */
public final class AppBarBinding {
    private final AppBarLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView title;
    public final Toolbar toolbar;
    private AppBarBinding(AppBarLayout rootView, AppBarLayout appBar, ImageView image1, ImageView image2, ImageView image3, Toolbar toolbar, TextView title){
        this.rootView = rootView;
        this.appBar = appBar;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.toolbar = toolbar;
        this.title = title;
    }
    public static AppBarBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root of any other type fails here with
            // ClassCastException, before any ID check.
            AppBarLayout appBar = (AppBarLayout)rootView;
            id = R.id.backButton2;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 != null) {
                id = R.id.backButton;
                ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                if (image2 != null) {
                    id = R.id.themeToggle;
                    ImageView image3 = ViewBindings.findChildViewById(rootView, id);
                    if (image3 != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The title field comes from the titleText ID and not from any ID
                            // named title.
                            id = R.id.titleText;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The same AppBarLayout is passed as both the root and the appBar
                                // field.
                                return new AppBarBinding(appBar, appBar, image1, image2, image3, toolbar, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a null lookup; id names the child that is missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
