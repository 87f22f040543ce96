/*
 * Inflates or wraps the main pager screen and exposes its parts as typed fields, including a
 * nested AppBarBinding for the app bar. inflate builds the tree from the layout and passes it to
 * bind. bind resolves and binds the app bar first, then resolves the header, title, container, two
 * lists and pager in order. The content field and the root are the same LinearLayout. Any missing
 * required view ends binding with a NullPointerException naming its ID.
 */
package app.layout.binding;

import com.dravario.amazingwallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class MainPagerBinding {
    private final LinearLayout rootView;
    /**
     * Bound separately by AppBarBinding, so the app bar's own children are checked by that class
     * rather than here.
     */
    public final AppBarBinding appBar;
    public final ConstraintLayout container;
    public final RelativeLayout header;
    public final LinearLayout content;
    public final RecyclerView list;
    public final ViewPager2 pager;
    public final RecyclerView secondaryList;
    public final TextView title;
    private MainPagerBinding(LinearLayout rootView, AppBarBinding appBar, RelativeLayout header, TextView title, ConstraintLayout container, LinearLayout content, RecyclerView list, RecyclerView secondaryList, ViewPager2 pager){
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.title = title;
        this.container = container;
        this.content = content;
        this.list = list;
        this.secondaryList = secondaryList;
        this.pager = pager;
    }
    public  LinearLayout getRoot() {
        return rootView;
    }
    public static MainPagerBinding inflate(LayoutInflater inflater) {
        // No parent means the root gets no layout parameters from a parent and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }
    public static MainPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_pager, parent, false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    public static MainPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // Binding the app bar right away means a view missing inside it throws from
                // AppBarBinding, with its own ID in the message, before headerLayout or any later
                // view here is looked up. The app bar view must also be an AppBarLayout, or the
                // cast in AppBarBinding fails.
                AppBarBinding appBarBind = AppBarBinding.bind(appBar);
                id = R.id.headerLayout;
                RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.container;
                        ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            // The root layout also serves as the content container.
                            LinearLayout content = (LinearLayout) rootView;
                            id = R.id.list;
                            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                            if (list != null) {
                                id = R.id.secondaryList;
                                RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
                                if (secondaryList != null) {
                                    id = R.id.pager;
                                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                    if (pager != null) {
                                        // rootView is cast to LinearLayout twice, once for content
                                        // and once here, so both fields refer to the same object.
                                        return new MainPagerBinding((LinearLayout) rootView, appBarBind, headerLayout, title, container, content, list, secondaryList, pager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id names the first failed lookup in this method only. An ID missing inside the app bar
        // never reaches here, because AppBarBinding throws first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
