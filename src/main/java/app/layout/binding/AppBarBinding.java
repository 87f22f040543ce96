/*
 * Wraps an already inflated app bar view and exposes its two back buttons, theme toggle, toolbar
 * and title text as typed fields. bind is the only entry point. It casts the given root to
 * AppBarLayout and then looks up each child ID in a fixed order. It either returns a fully filled
 * instance or throws on the first ID it cannot find.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding {
    /**
     * Holds the same object as appBar, because bind passes its cast root for both arguments.
     */
    private final AppBarLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView backButton2;
    public final ImageView backButton;
    public final ImageView themeToggle;
    public final TextView title;
    public final Toolbar toolbar;
    private AppBarBinding(AppBarLayout rootView, AppBarLayout appBar, ImageView backButton2, ImageView backButton, ImageView themeToggle, Toolbar toolbar, TextView title){
        this.rootView = rootView;
        this.appBar = appBar;
        this.backButton2 = backButton2;
        this.backButton = backButton;
        this.themeToggle = themeToggle;
        this.toolbar = toolbar;
        this.title = title;
    }
    public static AppBarBinding bind(View rootView) {
        int id;
        missingId: {
            // The root itself is the app bar, so a root of any other type fails here with a
            // ClassCastException before any child lookup runs.
            AppBarLayout appBar = (AppBarLayout)rootView;
            id = R.id.backButton2;
            ImageView backButton2 = ViewBindings.findChildViewById(rootView, id);
            if (backButton2 != null) {
                id = R.id.backButton;
                ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = R.id.themeToggle;
                    ImageView themeToggle = ViewBindings.findChildViewById(rootView, id);
                    if (themeToggle != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The title field comes from the titleText ID and not from any ID
                            // named title.
                            id = R.id.titleText;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new AppBarBinding(appBar, appBar, backButton2, backButton, themeToggle, toolbar, title);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that lookup's ID, so the
            // message names the first missing view. For example, if backButton2 was found but
            // backButton was not, the message names the backButton resource.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
