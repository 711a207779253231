/*
 * Supplies a fresh HCStudyBoothFragment from its newInstance factory on every getFragment call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralrerel.hcstudy.presentation.view.HCStudyBoothFragment;

public class StudyBoothFragmentProvider implements FragmentProvider {
    @Override
    public Fragment getFragment() {
        return HCStudyBoothFragment.newInstance();
    }
}
