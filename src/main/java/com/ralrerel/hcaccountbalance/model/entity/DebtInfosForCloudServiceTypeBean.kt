/*
 * Holds debt name, amount, count and type code per cloud service type, as nullable Strings.
 */
package com.ralrerel.hcaccountbalance.model.entity

import unnamed.DataModel

class DebtInfosForCloudServiceTypeBean : DataModel {

    var cloudServiceShowName: String? = null

    var debtAmount: String? = null

    var debtCount: String? = null

    var cloudServiceTypeCode: String? = null

}
