/*
 * Keeps the signed-in user's saved shipping addresses limited to countries outside a fixed
 * exclusion list, and converts Stripe PaymentSheet addresses into MyAddress objects or string
 * maps. validateAndAddAddress checks the new address's country, prunes stored addresses that fail
 * the same check, drops any stored copy equal to the new one and then adds it, saving the user in
 * the background. modifyAddress runs the repository call on the IO dispatcher and reports LOADING,
 * then SUCCESS or ERROR, through the LiveData from getModifyAddress.
 */
package com.telnovan.android.ui.features.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.common.collect.ImmutableList
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.data.model.request.RequestModifyShippingAddress
import com.telnovan.android.data.repository.ShippingRepository
import com.telnovan.android.data.repository.utils.Resource
import com.telnovan.android.data.repository.utils.Status
import com.telnovan.android.util.isNull
import com.neovisionaries.i18n.CountryCode
import com.stripe.android.paymentsheet.PaymentSheet

import java.net.UnknownHostException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber


class ShippingViewModel(private val repository: ShippingRepository) : ViewModel() {
    private val _modifyAddress = MutableLiveData<Resource>()
    /**
     * Matched by constant in getCountryList but by display name in isCountryValid, so an address
     * is rejected only when its country string equals one of these names exactly.
     */
    private val excludedCountries = ImmutableList.builder<CountryCode>()
        .add(CountryCode.AF).add(CountryCode.BY).add(CountryCode.BT)
        .add(CountryCode.TD).add(CountryCode.CN).add(CountryCode.CU)
        .add(CountryCode.LA).add(CountryCode.LY).add(CountryCode.MN)
        .add(CountryCode.PG).add(CountryCode.RU).add(CountryCode.WS)
        .add(CountryCode.SB).add(CountryCode.SD).add(CountryCode.SY)
        .add(CountryCode.TL).add(CountryCode.TM).add(CountryCode.YE)
        .build()

    /**
     * Starts a background save, so this returns before the write finishes.
     */
    private fun addAddress(address: MyAddress, syncUser: Boolean) {
        val user: User = User.current()
        user.addNewAddress(address)
        user.saveInBackground()
    }

    /**
     * Removes excluded-country addresses from both the returned list and the user, starting one
     * background save per removed address; an empty list is returned as is.
     */
    private fun getValidUserAddresses() : List<MyAddress> {
        val user: User = User.current()
        val userAddresses = user.allMyAddresses as MutableList<MyAddress>
        if (userAddresses.isNotEmpty()) {
            // Looping over a filtered copy lets the loop remove from userAddresses without a
            // ConcurrentModificationException.
            for(address in userAddresses.toList().filter { !validateAddress(it) }) {
                userAddresses.remove(address)
                user.removeAddress(address)
                user.saveInBackground()
            }
        }
        return userAddresses
    }

    /**
     * Checks every entry, even after a match, with exact case-sensitive equality: a country equal
     * to an excluded code's display name gives false, while a two-letter code or different casing
     * gives true.
     */
    private fun isCountryValid(country: String): Boolean {
        var flag = true

        for (excludedCountry in excludedCountries) {
            if (excludedCountry.getName() == country)
                flag = false
        }

        return flag
    }

    private fun isAddressEquals(myAddress: MyAddress, anotherMyAddress: MyAddress) : Boolean {
        return myAddress == anotherMyAddress
    }

    private fun validateAddress(myAddress: MyAddress): Boolean {
        return isCountryValid(myAddress.country)
    }

    /**
     * Returns false without changing the user when the new address's country is excluded;
     * otherwise it prunes and replaces the stored list and returns true.
     */
    fun validateAndAddAddress(myAddress: MyAddress, syncUser: Boolean): Boolean {
        val user: User = User.current()
        if (!validateAddress(myAddress)) return false
        val validUserAddresses = getValidUserAddresses()
        // Dropping addresses equal to the new one before addAddress keeps an earlier copy from
        // staying beside it.
        user.allMyAddresses = validUserAddresses.filter { !isAddressEquals(it, myAddress) }
        addAddress(myAddress, syncUser)
        user.saveInBackground()
        return true
    }


    /**
     * Each present field is trimmed and a null one becomes "", so "  12 Main St " is stored as "12
     * Main St". Only this overload writes shippingName.
     */
    fun convertToDict(address: PaymentSheet.Address, name: String,): HashMap<String, String> {
        val addressDict = hashMapOf<String, String>()

        addressDict["shippingName"] = name.trim()
        if (isNull(address.line1)) addressDict["addressOne"] = "" else addressDict["addressOne"] = address.line1.toString().trim()
        if (isNull(address.line2)) addressDict["addressTwo"] = "" else addressDict["addressTwo"] = address.line2.toString().trim()
        if (isNull(address.city)) addressDict["city"] = "" else addressDict["city"] = address.city.toString().trim()
        if (isNull(address.state)) addressDict["state"] = "" else addressDict["state"] = address.state.toString().trim()
        if (isNull(address.postalCode)) addressDict["zip"] = "" else addressDict["zip"] = address.postalCode.toString().trim()
        // A lowercase "us" becomes "US"; the country stays a code here, whereas convertToMyAddress
        // stores the full name.
        addressDict["country"] = address.country?.uppercase(Locale.ROOT)?.trim() ?: ""

        return addressDict
    }

    /**
     * Copies the fields as they are, with no trimming and no name entry, under the same keys as
     * the PaymentSheet overload.
     */
    fun convertToDict(myAddress: MyAddress): HashMap<String, String> {
        val addressDict = hashMapOf<String, String>()

        addressDict["addressOne"] = myAddress.addressLine1
        addressDict["addressTwo"] = myAddress.addressLine2
        addressDict["city"] = myAddress.city
        addressDict["state"] = myAddress.region
        addressDict["zip"] = myAddress.zip
        addressDict["country"] = myAddress.country

        return addressDict
    }


    fun convertToMyAddress(name: String, address: PaymentSheet.Address): MyAddress {
        val myAddressOne: String = if (!isNull(address.line1)) address.line1.toString().trim() else ""
        val myAddressTwo: String = if (!isNull(address.line2)) address.line2.toString().trim() else ""
        val myCity: String = if (!isNull(address.city)) address.city.toString().trim() else ""
        val myState: String = if (!isNull(address.state)) address.state.toString().trim() else ""
        val myZip: String = if (!isNull(address.postalCode)) address.postalCode.toString().trim() else ""
        val myName: String = name.trim()
        // The code is turned into its display name, the form that isCountryValid compares against
        // the exclusion list.
        val myCountry: String = CountryCode.getByCode(address.country)?.getName()?.trim() ?: ""

        return MyAddress(name = myName, addressLine1 = myAddressOne, addressLine2 = myAddressTwo, city = myCity,
            region = myState, zip = myZip, country = myCountry)
    }

    /**
     * Exposed as read-only LiveData, so only modifyAddress can post to it.
     */
    fun getModifyAddress() : LiveData<Resource> = _modifyAddress

    fun getCountryList(): HashSet<String> {
        val countries = hashSetOf<String>()

        for(country in CountryCode.values()) {
            // Adds the enum constant name, such as "US", not the display name.
            if (!excludedCountries.contains(country)) countries.add(country.name)
        }

        return countries
    }

    fun modifyAddress(request: RequestModifyShippingAddress) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            _modifyAddress.postValue(Resource(Status.LOADING))

            val task = repository.modifyShippingAddress(request)
            // Blocks the IO thread until the task finishes. When the task is null, LOADING stays
            // the last posted value.
            task?.waitForCompletion()
            task?.apply {
                // The error check comes first. A call that completed without one reports SUCCESS only
                // when its result's "status" is "success".
                if (error != null) {
                    // A failed host lookup is reported as the fixed key NO_INTERNET instead of the
                    // exception message.
                    if (error.cause is UnknownHostException) _modifyAddress.postValue(Resource(Status.ERROR, "NO_INTERNET"))
                    else {
                        Timber.d("modifyAddress: $error")
                        _modifyAddress.postValue(Resource(Status.ERROR, error.message.toString()))
                    }
                } else if ("success" == result["status"]) {
                    _modifyAddress.postValue(Resource(Status.SUCCESS))
                } else {
                    // Any result without status "success" is read as a map. Its "message" text
                    // becomes the error, or the fixed text "message is null" when the key is
                    // absent.
                    val metaData: Map<String, Any?> = result as Map<String, Any?>
                    val message: String = if (metaData.containsKey("message")) metaData["message"] as String else "message is null"
                    _modifyAddress.postValue(Resource(Status.ERROR, message))
                }
            }
        }
    }
}
