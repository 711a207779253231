package com.ralrerel.hccouponscenter.view;

import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

/**
 * TabList封装类
 */
public abstract class BaseCouponsTabListFragment extends HCBaseFragment {

}
