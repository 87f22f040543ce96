/*
 * Backs a ViewPager2 with one CategoryFragment per category, handing each fragment its page
 * position and the category at that position. The page count is the size of the category list.
 */
package app.adapters;

import com.dravario.amazingwallpaper.activity.CategoryFragment;
import com.dravario.amazingwallpaper.model.CategoryResponseModel;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class CategoryPagerAdapter extends FragmentStateAdapter {

    private ArrayList<CategoryResponseModel.DataCategoryItem> categories ;

    public CategoryPagerAdapter(
            FragmentActivity fm,
                    ArrayList<CategoryResponseModel.DataCategoryItem> categories) {

        super(fm);

        // The caller's list is kept by reference, not copied.
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {

        return new CategoryFragment(position,categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
