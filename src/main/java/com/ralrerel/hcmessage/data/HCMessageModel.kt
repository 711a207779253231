/*
 * Holds one message's fields as a mutable DataModel whose properties all start as null, so any
 * reader must treat every field as possibly unset.
 */
package com.ralrerel.hcmessage.data

import unnamed.DataModel

class HCMessageModel: DataModel {

    var id: String? = null
    var title: String? = null
    var actionText: String? = null // CTA text
    var type: String? = null
    var categoryId: String? = null
    var subCategoryId: String? = null
    var actionDesc: String? = null // CTA action desc
    var actionUrl: String? = null  // CTA action url
    var contentDetail: String? = null
    var contentImage: String? = null
    var readStatus: String? = null
    var requestType: String? = null
    var pulishTime: String? = null
    /**
     * Nullable Boolean, so null means unset and is distinct from false.
     */
    var valid: Boolean? = null
}
