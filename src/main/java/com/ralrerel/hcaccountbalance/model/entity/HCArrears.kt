/*
 * Holds total debt figures as nullable Strings plus two debt breakdown lists, which, like their
 * elements, may be null.
 */
package com.ralrerel.hcaccountbalance.model.entity

import unnamed.DataModel

class HCArrears : DataModel {

    var currency: String? = null

    var totalDebtAmount: String? = null

    var totalDebtNumber: String? = null

    var debtInfosForResourceType: List<HCArrearsDetail?>? = null

    var debtInfosForCloudServiceType: List<DebtInfosForCloudServiceTypeBean?>? = null

}
