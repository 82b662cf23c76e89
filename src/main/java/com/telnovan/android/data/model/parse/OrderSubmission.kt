/*
 * Stages the columns of an OrderSubmission Parse object through setters that each call put, to be
 * saved by the caller.
 */
package com.telnovan.android.data.model.parse

import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.parse.ParseClassName
import com.parse.ParseObject
import org.json.JSONObject

@ParseClassName("OrderSubmission")
class OrderSubmission: ParseObject() {
    /**
     * A null id stores JSONObject.NULL so the column is explicitly cleared; otherwise a GiftCard
     * pointer is built from the id without fetching it.
     */
    fun setGiftCard(value:String?){
        value?.let {
            put("selectedGiftCard", createWithoutData("GiftCard", it))
        }?: run {
            put("selectedGiftCard", JSONObject.NULL)
        }
    }

    fun setItems(entries: List<CartEntry>?){
        // The non-null assertion throws if CartEntry.toList returns null.
        put("OrderDetails", CartEntry.toList(entries)!!)
    }
    fun setMovieUploadObjectId(value:String){
        put("movieUploadObjectID",value)
    }

    fun setOwnerUsername(value: String){
        put("OWNER",value)
    }
    /**
     * The value arrives as a Double and is stored under quotedPrice as given, with no conversion.
     */
    fun setQuotedPriceCents(quotedPriceCents:Double){
        put("quotedPrice",quotedPriceCents)
    }
    fun setShippingAddress(value: MyAddress){
        put("shippingAddress",value.toMap())
    }

    fun setStripeToken(value:String){
        put("stripeToken",value)
    }

}
