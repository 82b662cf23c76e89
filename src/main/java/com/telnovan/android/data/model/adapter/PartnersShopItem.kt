/*
 * Pairs a Partner with mutable expanded and linked flags; expanded starts false.
 */
package com.telnovan.android.data.model.adapter

import com.telnovan.android.data.model.parse.Partner

data class PartnersShopItem(
    var partner: Partner,
    var expanded: Boolean = false,
    var isLinked: Boolean
)
