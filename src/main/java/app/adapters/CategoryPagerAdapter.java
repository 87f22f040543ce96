package app.adapters;

import com.dravario.amazingwallpaper.activity.CategoryFragment;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;

import java.util.ArrayList;

import m0.a_2;

/**
 * One page per category. The list is held by reference, so its current size sets the page count.
 */
public class CategoryPagerAdapter extends a_2 {

    private ArrayList<CategoryResponseModel.DataCategoryItem> categories ;

    public CategoryPagerAdapter(
            androidx.fragment.app.g_2 fm,
                    ArrayList<CategoryResponseModel.DataCategoryItem> categories) {

        super(fm);

        new ArrayList<>();

        this.categories = categories;
    }

    @Override
    public androidx.fragment.app.f_2 C(int position) {

        // Each call builds a new CategoryFragment with the index and its category.
        return new CategoryFragment(position,categories.get(position));
    }

    @Override
    public int e() {
        return categories.size();
    }
}
