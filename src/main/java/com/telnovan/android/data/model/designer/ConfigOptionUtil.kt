/*
 * Formats prices as flavor text and resolves CDN-relative paths against the base URL from
 * TelnoVanConfig.
 */
package com.telnovan.android.data.model.designer

import android.net.Uri
import com.telnovan.android.config.TelnoVanConfig

object ConfigOptionUtil {
    private val CDN_BASE = Uri.parse(TelnoVanConfig.getBaseCdnUrl())

    fun formatPriceAsFlavorText(priceInDollars: Int) = "$" + priceInDollars

    fun formatPriceAsFlavorText(priceInDollars: Double): String {
        val cents = priceInDollars - priceInDollars.toLong()

        // Whole values drop the decimals, so 12.0 gives "$12", while 12.5 gives "$12.5".
        if (cents == 0.0) {
            return "$%d".format(priceInDollars.toLong())
        } else {
            return "$%s".format(priceInDollars)
        }
    }

    fun pathToUri(path: String?): Uri = CDN_BASE.buildUpon().appendEncodedPath(path).build()
}
