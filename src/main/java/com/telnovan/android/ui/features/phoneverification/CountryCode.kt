/*
 * Names a list of CountryCodeItem so Gson can deserialize the country JSON into it.
 */
package com.telnovan.android.ui.features.phoneverification

class CountryCode : ArrayList<CountryCodeItem>()
