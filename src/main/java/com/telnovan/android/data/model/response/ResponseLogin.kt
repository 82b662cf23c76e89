/*
 * Gson model of a login response; Gson fills each field by reflection from the JSON key named in
 * its @SerializedName.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a key missing from the JSON leaves a String field null and
 * an Int field 0; cartItems elements come back as generic maps, lists, strings, booleans or Double
 * numbers.
 */
data class ResponseLogin(

	@SerializedName("lastName")
	val lastName: String,

	@SerializedName("ACL")
	val aCL: ACL,

	@SerializedName("className")
	val className: String,

	@SerializedName("source")
	val source: Source,

	@SerializedName("createdAt")
	val createdAt: String,

	@SerializedName("firstName")
	val firstName: String,

	@SerializedName("canonicalUsername")
	val canonicalUsername: String,

	@SerializedName("referralCode")
	val referralCode: String,

	@SerializedName("__type")
	val type: String,

	@SerializedName("sessionToken")
	val sessionToken: String,

	@SerializedName("height_in")
	val heightIn: Int,

	@SerializedName("userGender")
	val userGender: String,

	@SerializedName("cartItems")
	val cartItems: List<Any>,

	@SerializedName("accountBalance")
	val accountBalance: Int,

	@SerializedName("objectId")
	val objectId: String,

	@SerializedName("email")
	val email: String,

	@SerializedName("username")
	val username: String,

	@SerializedName("updatedAt")
	val updatedAt: String,

	@SerializedName("numberOrdersPlaced")
	val numberOrdersPlaced: Int
)
