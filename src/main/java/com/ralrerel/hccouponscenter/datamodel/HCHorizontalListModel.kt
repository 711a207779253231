/*
 * Holds one page of a tab's floor content, with paging counters and an end-of-data flag.
 */
package com.ralrerel.hccouponscenter.datamodel

import com.ralrerel.hcmiddleware.data.datamodel.BaseDataModel

/**楼层为水平列表的情况下使用的DataModel*/
class HCHorizontalListModel : BaseDataModel {

    var tabId: String? = null
    var tabName: String? = null
    /**
     * Exposes the getter to Java as hasNoMoreData() rather than getNoMoreData().
     */
    @get:JvmName("hasNoMoreData")
    var noMoreData = false
    var totalPager = 0
    var pagerNumber = 0
    var list: List<HCCouponsCenterFloorContentModel>? = null
    /**
     * Quotes tabId and tabName; list prints through its elements' own toString.
     */
    override fun toString(): String {
        return "HCHorizontalListModel{" +
                "tabId='" + tabId + '\''.toString() +
                ", tabName='" + tabName + '\''.toString() +
                ", noMoreData=" + noMoreData +
                ", totalPager=" + totalPager +
                ", pagerNumber=" + pagerNumber +
                ", list=" + list +
                '}'.toString()
    }
}
