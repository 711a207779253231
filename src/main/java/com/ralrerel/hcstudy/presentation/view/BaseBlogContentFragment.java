package com.ralrerel.hcstudy.presentation.view;

import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

/**
 * Base class for blog content fragment
 *
 */
public abstract class BaseBlogContentFragment extends HCBaseFragment {
    /**
     * refresh the adapter footer
     **/
    public abstract void clearAdapter();

    /**
     * scroll to top with delay
     */
    public abstract void scrollToTopDelayed();

    /**
     * bind the child list and flush pending blogs if current fragment
     */
    public abstract void refreshIfCurrent();
}
