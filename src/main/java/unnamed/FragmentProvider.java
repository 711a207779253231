package unnamed;

import androidx.fragment.app.Fragment;

/**
 * fragment provider
 *
 */
public interface FragmentProvider {
    /**
     * get fragment
     *
     * @return Fragment
     */
    Fragment getFragment();
}
