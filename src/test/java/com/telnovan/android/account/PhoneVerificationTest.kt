/*
 * Drives the phone-number verification flow under Robolectric. Each test signs up a new user,
 * backs out to account settings and opens the phone-number screen, then types numbers, picks
 * countries and submits. The code screen never shows the code that was sent, so tests read the
 * user's record from the server's PhoneVerification class with a REST query on a pointer to the
 * current user. The last test covers a wrong code and a resend, then relays an SMS-retriever
 * consent broadcast and the consent screen's result to show that the app fills the code field from
 * the message.
 */
package com.telnovan.android.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.parse.ParseQuery
import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens.dialog
import com.telnovan.android.account.Screens.signUp
import com.telnovan.android.account.Screens.tap
import com.telnovan.android.account.Screens.top
import com.telnovan.android.ui.activity.shop.ShopListActivity
import com.telnovan.android.ui.features.account.AccountSettingsFragment
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationCodeFragment
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder

/** Phone verification by SMS code, from account settings, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
    @After
    fun tearDown() = AppDriver.tearDown()

    /** A fresh user's account settings → "Phone number". */
    private fun phoneScreen(): ShopListActivity {
        val shop = Screens.shop()
        // The nanoTime suffix gives every call its own e-mail, so each test signs up a new account
        // instead of running into one made earlier.
        shop.signUp("p${System.nanoTime()}@example.com")
        // signUp returns once PhoneVerificationFragment is on top; backing out of it and running
        // for a second lets the account tab settle before the next taps.
        shop.onBackPressed(); AppDriver.run(1000)
        shop.tap(R.id.tvSignInOut)
        shop.tap(R.id.tvSetPhoneNumber)
        // Later helpers all act on top(), so this check makes sure they reach the phone screen and
        // not the screen beneath it.
        assertTrue(shop.top() is PhoneVerificationFragment)
        return shop
    }

    /**
     * Each character is appended on its own, so whatever reformats the field runs once per
     * keystroke, as with real typing. The result is the field's text after formatting:
     * "+12015550123" comes back as "+1 201-555-0123".
     */
    private fun ShopListActivity.typeKeys(text: String) = top().requireView().findViewById<EditText>(R.id.etPhoneNumber).let { et ->
        text.forEach { et.text.append(it) }
        et.text.toString()
    }

    /**
     * Resolves the id inside the top fragment's view, so a view with the same id on a covered
     * screen is never picked.
     */
    private fun ShopListActivity.shown(id: Int) = top().requireView().findViewById<View>(id)

    /** The user's SMS record at the stand-in, read with the master key (as SMS codes are never sent). */
    private fun smsRecord(): JSONObject {
        // A Parse where clause that matches the user field against a _User pointer built from the
        // current user's objectId. It is URL-encoded because it travels as a query parameter.
        val user = """{"user":{"__type":"Pointer","className":"_User","objectId":"${ParseUser.getCurrentUser().objectId}"}}"""
        // getJSONObject(0) throws if the query finds no record, so a missing verification record
        // fails the test at this point.
        return AppDriver.rest("PhoneVerification?where=" + URLEncoder.encode(user, "UTF-8"))
            .getJSONArray("results").getJSONObject(0)
    }

    @Test
    fun pickCountriesTypeNumbersAndSubmitAValidOne() {
        val shop = phoneScreen()
        // Each search term narrows the country list to one row. Clicking that row must set the
        // code label, first to "+1" and then to "+44".
        for ((search, code) in listOf("canada" to "+1", "united kingdom" to "+44")) {
            shop.tap(R.id.selectCountry)
            // The country picker is a DialogFragment found by its tag. Its views hold the search
            // field and the list.
            val list = (shop.supportFragmentManager.findFragmentByTag("country_code_tag") as DialogFragment).requireView()
            list.findViewById<EditText>(R.id.searchCountry).setText(search)
            // Half a second lets the search filter the adapter before the row count is read.
            AppDriver.run(500)
            val rv = list.findViewById<RecyclerView>(R.id.rvCountryCode)
            assertEquals(1, rv.adapter!!.itemCount)
            rv.getChildAt(0).performClick(); AppDriver.run(500)
            assertEquals(code, (shop.shown(R.id.countryCode) as TextView).text.toString())
        }

        // The last country picked was "+44", so the typed digits are formatted after that code.
        assertEquals("+44 20 7946 01", shop.typeKeys("20794601")) // after the picked country's code, one digit short
        assertTrue(shop.shown(R.id.phoneNumberWarning).isShown)
        // The warning and a Finish that cannot be clicked go together while the number is invalid.
        assertFalse(shop.shown(R.id.tvBtnFinish).isClickable)

        shop.tap(R.id.clear)
        // The field is also emptied directly after Clear, so the next number starts from nothing
        // and carries its own "+1".
        shop.top().requireView().findViewById<EditText>(R.id.etPhoneNumber).setText("")
        assertEquals("+1 201-555-0123", shop.typeKeys("+12015550123"))
        assertFalse(shop.shown(R.id.phoneNumberWarning).isShown)
        assertTrue(shop.shown(R.id.tvBtnFinish).isClickable)
        // A wait of 0 ms is used because submitting goes to the server, and runUntil below polls
        // until the code screen takes over.
        shop.tap(R.id.tvBtnFinish, 0)
        assertTrue(AppDriver.runUntil { shop.top() is PhoneVerificationCodeFragment })
        // The server stores the number without spaces or dashes, while the code screen shows it
        // formatted.
        assertEquals("+12015550123", smsRecord().getString("phoneNumber"))
        assertTrue(AppDriver.texts(shop.top().requireView()).contains("+1 201-555-0123"))
    }

    @Test
    fun cuttingDigitsOffAValidNumberDisablesFinish() {
        val shop = phoneScreen()
        val number = shop.top().requireView().findViewById<EditText>(R.id.etPhoneNumber)
        shop.typeKeys("+12015550123")
        assertTrue(shop.shown(R.id.tvBtnFinish).isClickable)
        // Removes the last six characters of the formatted text, taking "+1 201-555-0123" down to
        // "+1 201-55" before any reformatting. That is too few digits for a valid number, so
        // Finish is switched off again.
        number.text.delete(number.length() - 6, number.length())
        assertFalse(shop.shown(R.id.tvBtnFinish).isClickable)
    }

    @Test
    fun aWrongCodeThenAResendThenTheCodeFromTheSmsVerifies() {
        val shop = phoneScreen()
        shop.typeKeys("+447400123456")
        shop.tap(R.id.tvBtnFinish, 0)
        assertTrue(AppDriver.runUntil { shop.top() is PhoneVerificationCodeFragment })

        // This first record is kept so its code and send time can be compared with the record
        // after the resend.
        val first = smsRecord()
        val code = shop.top().requireView().findViewById<EditText>(R.id.etCode)
        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code. For example, 9999 becomes "0000".
        code.setText("%04d".format((first.getString("code").toInt() + 1) % 10000))
        // Three seconds lets the server reject the code before the error dialog is read.
        shop.tap(R.id.tvBtnFinish, 3000)
        // dialog() returns the dialog's texts and closes it with OK, which clears the way for the
        // next tap.
        assertEquals(listOf("Error", "Incorrect verification code!", "OK"), dialog())

        // Request new code first asks for confirmation, and the next line presses that dialog's
        // positive button (-1).
        shop.tap(R.id.requestNewCode)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        // dialog() closes any dialog it finds on each poll, so this waits until the resend
        // confirmation is the one it finds.
        assertTrue(AppDriver.runUntil { dialog().contains("Code has been resend!") })
        val second = smsRecord()
        // Both sentAt values are ISO timestamps in the same format, so comparing them as strings
        // orders them by time. The second send must be later.
        assertTrue(second.getJSONObject("sentAt").getString("iso") > first.getJSONObject("sentAt").getString("iso"))

        // The SMS consent broadcast hands its consent intent on; the consent screen returns the message.
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // The broadcast below is sent from the app itself, so the application is given the
        // permission that a receiver for SmsRetriever.SEND_PERMISSION requires.
        shadowOf(shop.application).grantPermissions(SmsRetriever.SEND_PERMISSION) // Play services sends it
        // A SUCCESS status with the consent intent attached is what leads the app to start that
        // intent for a result.
        shop.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        AppDriver.run(500)
        // Skips earlier started activities until the consent intent is found. first() throws if
        // the started list runs out without it.
        val started = generateSequence { shadowOf(shop).nextStartedActivityForResult }.first { it.intent.action == consent.action }
        // Answers the consent screen with RESULT_OK and a full SMS text. The app must pull the
        // code out of it, and the next assertion checks the whole code landed in the field.
        shadowOf(shop).receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your verification code is ${second.getString("code")}"))
        AppDriver.run(300)
        assertEquals(second.getString("code"), code.text.toString())
        shop.tap(R.id.tvBtnFinish, 0)
        // A correct code ends the flow back on account settings.
        assertTrue(AppDriver.runUntil { shop.top() is AccountSettingsFragment })
        // Fetches the user from the server by id, so the checks see the saved phone number and
        // verified flag and not only the local user.
        val user = ParseQuery.getQuery<ParseUser>("_User").get(ParseUser.getCurrentUser().objectId)
        assertEquals("+447400123456", user.getString("phoneNumber"))
        assertTrue(user.getBoolean("phoneNumberVerified"))
    }
}
