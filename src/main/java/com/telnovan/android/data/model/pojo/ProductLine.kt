package com.telnovan.android.data.model.pojo

import androidx.annotation.DrawableRes

/** A tile of the shop list: the product line's type name, its label and its picture. */
data class ProductLine(
    val typeName: String,
    val title: String,
    @DrawableRes val imageResource: Int
)
