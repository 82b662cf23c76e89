/*
 * Exposes the columns of a Parse Partner object as nullable string properties. Each getter reads
 * its column with getString, which yields null when the value is missing or not a string. Each
 * setter writes only a non-null value, so assigning null leaves the stored column unchanged rather
 * than clearing it. The image URL properties map to keys spelled with Img, such as heroShotImgUrl.
 */
package com.telnovan.android.data.model.parse

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("Partner")
class Partner: ParseObject() {
    var backendName:String?
    get() {
            return getString("backendName")
        }
        set(value) {
            value?.run { put("backendName", this) }

        }
    var descriptionCopy:String?
    get() {
                return getString("descriptionCopy")
            }
        set(value) {
            value?.run {    put("descriptionCopy",this) }

        }
    var frontendName:String?
    get() {
                return getString("frontendName")
            }
        set(value) {
            value?.run {    put("frontendName",this) }

        }
    /**
     * The property says Image but the column key is heroShotImgUrl; logoImageUrl and tileImageUrl
     * follow the same pattern.
     */
    var heroShotImageUrl:String?
    get() {
                return getString("heroShotImgUrl")
            }
        set(value) {
            value?.run {    put("heroShotImgUrl",this) }

        }
    var logoImageUrl:String?
    get() {
                return getString("logoImgUrl")
            }
        set(value) {
            value?.run {    put("logoImgUrl",this) }

        }
    var measuredUserHandoffCopy:String?
    get() {
                return getString("measuredUserHandoffCopy")
            }
        set(value) {
            value?.run {    put("measuredUserHandoffCopy",this) }

        }
    var productDescription:String?
    get() {
                return getString("productDescription")
            }
        set(value) {
            value?.run {    put("productDescription",this) }

        }
    var referringUrl:String?
    get() {
                return getString("referringUrl")
            }
        set(value) {
            value?.run {    put("referringUrl",this) }

        }
    var tileImageUrl:String?
    get() {
                return getString("tileImgUrl")
            }
        set(value) {
            value?.run {    put("tileImgUrl",this) }

        }
    var unmeasuredUserOnboardingCopy:String?
    get() {
                return getString("unmeasuredUserOnboardingCopy")
            }
        set(value) {
            value?.run {    put("unmeasuredUserOnboardingCopy",this) }

        }
    companion object{
        /**
         * Inside the companion, this is the companion object, so TAG describes the companion's
         * class rather than Partner itself.
         */
        val TAG:String = this::class.toString()
    }
}
