package com.telnovan.android.data.model.pojo

/** One row of a cart item's details: a title and its value. */
data class CartItemDetail(val title: String, val value: String)
