package com.telnovan.android.data

/**
 * The constructor is private, so fromJson is the only way to build one. The six amounts are
 * required, and a non-numeric value throws ClassCastException. The gift card strings are optional
 * and become null when missing or not a String.
 */
class CostsDictionary private constructor(
    val rawCostCents: Double,
    val accountBalanceUsedCents: Double,
    val finalBalanceCents: Double,
    val shippingCostCents: Double,
    val taxesCostCents: Double,
    val giftCardDiscountCents: Double,
    val giftCardDescription: String?,
    val giftCardId: String?,
    val giftCardPromotionTag: String?,
    val giftCardReason: String?
) {

    companion object {
        /**
         * Only converts to Double and applies no scaling, so 1250 stays 1250.0.
         */
        fun centsToDollars(cents: Number): Double = (cents.toDouble())

        /**
         * Decodes a `CostsDictionary` from its JSON-like representation.
         *
         * @param object The JSON-like `Map` to decode.
         *
         * @return The decoded `CostsDictionary` object.
         *
         * @throws ClassCastException Can happen if object's types don't match the expected ones.
         * @throws NullPointerException Can happen if a required value is missing.
         */
        fun fromJson(`object`: Map<String, Any>): CostsDictionary = CostsDictionary(
            rawCostCents = dollarsToCents(`object`["RAW_COST"] as Number?),
            accountBalanceUsedCents = dollarsToCents(`object`["ACCOUNT_BALANCE_USED"] as Number?),
            finalBalanceCents = dollarsToCents(`object`["FINAL_BALANCE"] as Number?),
            shippingCostCents = dollarsToCents(`object`["SHIPPING_COST"] as Number?),
            taxesCostCents = dollarsToCents(`object`["TAXES_COST"] as Number?),
            giftCardDiscountCents = dollarsToCents(`object`["GIFT_CARD_DISCOUNT"] as Number?),
            giftCardDescription = `object`["GIFT_CARD_DESCRIPTION"] as? String,
            giftCardId = `object`["GIFT_CARD_ID"] as? String,
            giftCardPromotionTag = `object`["GIFT_CARD_PROMOTION_TAG"] as? String,
            giftCardReason = `object`["GIFT_CARD_REASON"] as? String
        )

        /**
         * Applies no scaling either, so 12.5 stays 12.5. A missing key gives null here, and the !!
         * turns it into the NullPointerException noted on fromJson.
         */
        private fun dollarsToCents(dollars: Number?): Double = dollars!!.toDouble()
    }
}
