/*
 * Holds one debt entry's service, resource, region, usage and amount details, each as a nullable
 * String starting null.
 */
package com.ralrerel.hcaccountbalance.model.entity

import unnamed.DataModel

class HCArrearsDetail : DataModel {

    /**
     * Unlike every other field here, isExpand is a non-null Boolean starting false.
     */
    var isExpand = false

    var cloudServiceTypeCode: String? = null

    var cloudServiceShowName: String? = null

    var resourceInstanceId: String? = null

    var resourceName: String? = null

    var priceFactorName: String? = null

    var debtAmount: String? = null

    var usageAmount: String? = null

    var usageMeasureShow: String? = null

    var regionTypeCode: String? = null

    var regionTypeName: String? = null

    var enterFreezeTime: String? = null

    var productSpecDesc: String? = null

}
