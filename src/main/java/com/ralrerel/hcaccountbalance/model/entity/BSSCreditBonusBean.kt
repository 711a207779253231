/*
 * Mutable holder for five balance, credit and bonus amounts, each a nullable String starting null.
 */
package com.ralrerel.hcaccountbalance.model.entity

import unnamed.DataModel

class BSSCreditBonusBean : DataModel {

    var balanceAmount: String? = null

    var creditAmount: String? = null

    var creditCreditAmount: String? = null

    var bonusAmount: String? = null

    var balanceSumAmount: String? = null

}
