package com.ralrerel.hcconsole.console.fragment;

import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

/**
 * Fragment base
 */
public abstract class BaseTabListContentFragment extends HCBaseFragment {

}
