/*
 * Mutable balance record holding text amounts and a nested BSSCreditBonusBean; alarmAmount and
 * alarmOpenStatus are Ints starting at 0, never null.
 */
package com.ralrerel.hcaccountbalance.model.entity

import unnamed.DataModel

class HCAccountBalance : DataModel {

    var beId: String? = null

    var beName: String? = null

    var beType: String? = null

    var availableCredit: String? = null

    var totalDebt: String? = null

    var alarmAmount = 0

    var alarmOpenStatus = 0

    var bSSCreditBonus: BSSCreditBonusBean? = null
}
