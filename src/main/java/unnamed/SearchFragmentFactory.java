package unnamed;

import androidx.fragment.app.Fragment;

import com.ralrerel.hcsearch.presentation.initial.view.HCSearchInitialFragment;

/**
 * Makes the search start page that the home page shows on its second floor
 */
public class SearchFragmentFactory implements FragmentFactory {
    public String title;

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Fragment createFragment(StringCallback3 listener) {
        return HCSearchInitialFragment.newInstance(true, listener);
    }
}
