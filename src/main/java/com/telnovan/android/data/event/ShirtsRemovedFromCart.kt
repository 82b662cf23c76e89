package com.telnovan.android.data.event

/**
 * Posted when cart items of a type the app does not sell were dropped; notification is the text
 * shown to the user.
 */
class ShirtsRemovedFromCart(val notification: String)
