/*
 * Drives the account screens end to end with two sets of helpers. Screens taps views in the top
 * visible fragment of the shop activity and then advances the main looper. AppDriver owns the
 * activity controllers and the looper clock. Each test reaches the shop as a returning user
 * through Screens.shop(). Outcomes are read from ParseUser.getCurrentUser(), the top fragment, its
 * shown texts, and dialog(), which reads the showing dialog and then closes it with OK. Taps that
 * wait on the backend pass a longer looper time, because the looper runs in steps with real sleeps
 * so that network threads can answer.
 */
package com.telnovan.android.account

import com.parse.ParseUser
import com.telnovan.android.AppDriver
import com.telnovan.android.R
import com.telnovan.android.account.Screens.dialog
import com.telnovan.android.account.Screens.shows
import com.telnovan.android.account.Screens.signUp
import com.telnovan.android.account.Screens.tap
import com.telnovan.android.account.Screens.top
import com.telnovan.android.account.Screens.topCovers
import com.telnovan.android.account.Screens.type
import com.telnovan.android.ui.features.account.AccountChildFragment
import com.telnovan.android.ui.features.onboarding.OnBoardingChildFragment
import com.telnovan.android.ui.features.signin.SignInChildFragment
import com.telnovan.android.ui.features.signup.SignUpChildFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sign up, log out, sign in, forgot password, from the account tab against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    /**
     * Runs after every test, passed or failed, so that the next test gets a fresh App, Parse and
     * EventBus.
     */
    @After
    fun tearDown() = AppDriver.tearDown()

    @Test
    fun aNewUserSignsUpLogsOutAndSignsInAgain() {
        val shop = Screens.shop()
        // System.nanoTime makes the address new on each run, so the sign-up never meets a user
        // already saved on the backend.
        val email = "u${System.nanoTime()}@example.com"
        // signUp waits up to 30 s for the save but does not fail on its own, so this assertion is
        // what catches a failed sign-up.
        shop.signUp(email)
        assertEquals(email, ParseUser.getCurrentUser().email)
        // Back leaves the phone verification screen for the account tab. "Ann Lee" is the first
        // and last name that signUp typed.
        shop.onBackPressed(); AppDriver.run(1000)
        assertTrue(shop.shows().contains("Ann Lee"))

        // The same view id serves two screens: on the account tab it opens settings, and in
        // settings it logs out.
        shop.tap(R.id.tvSignInOut) // account settings
        shop.tap(R.id.tvSignInOut, 3000) // log out
        // The test expects a current user to remain after logout, only without an email. A null
        // user would throw here instead of passing.
        assertNull(ParseUser.getCurrentUser().email)
        assertTrue(shop.top() is OnBoardingChildFragment) // the gender picker
        shop.tap(R.id.tvBtnMen, 3000)
        // Polls instead of using a fixed wait, and fails after 15 s of looper time if the account
        // screen never comes back.
        assertTrue(AppDriver.runUntil { shop.top() is AccountChildFragment })
        assertTrue(shop.shows().contains("Sign in or join Clothier"))

        shop.tap(R.id.tvSignInOut)
        // The wrong password comes first. dialog() closes the error, so the next taps reach the
        // form again.
        shop.type(R.id.etEmailAddress, email); shop.type(R.id.etPassword, "wrong")
        shop.tap(R.id.tvBtnLogin, 4000)
        // The texts come in view-tree order: title, message, then button.
        assertEquals(listOf("Error", "Incorrect password.", "OK"), dialog())
        // Only the password is retyped. The email stays from the failed attempt.
        shop.type(R.id.etPassword, "secret12")
        shop.tap(R.id.tvBtnLogin, 4000)
        assertTrue(AppDriver.runUntil { shop.top() is AccountChildFragment })
        assertEquals(email, ParseUser.getCurrentUser().email)
        assertTrue(shop.shows().contains("Ann Lee"))
    }

    @Test
    fun forgotPasswordForAKnownAndAnUnknownEmail() {
        val shop = Screens.shop()
        // Sets the bottom navigation's selected item as a tap on the account tab would. The second
        // of looper time lets the fragment show.
        shop.bottomNav.selectedItemId = R.id.navigation_account
        AppDriver.run(1000)
        shop.tap(R.id.tvSignInOut)
        // Uses one address known to the backend and one that cannot exist. Each answer is the
        // expected start of the message shown.
        for ((email, answer) in listOf("man@example.com" to "Check your email for a link to reset your password.",
                "nobody${System.nanoTime()}@example.com" to "No user found with email nobody")) {
            shop.tap(R.id.tvResetPassword)
            // The reset screen must be as tall as its container, so that it hides the sign-in
            // screen beneath it.
            assertTrue(shop.topCovers())
            shop.type(R.id.etEmailForgot, email)
            shop.tap(R.id.tvBtnOk, 4000)
            val shown = dialog()
            // Matches with startsWith, because the unknown-email message continues with the rest
            // of the address. The shown list becomes the failure message.
            assertTrue(shown.toString(), shown.any { it.startsWith(answer) })
            // After OK the sign-in screen is on top again, so the next pass can tap reset once
            // more.
            assertTrue(shop.top() is SignInChildFragment)
        }
    }

    @Test
    fun signUpRefusesMissingOrBadFieldsAndATakenEmail() {
        val shop = signUpPage()
        // With an empty form, the password is the first field reported missing. The first name
        // comes next, and the email format is checked only after that.
        shop.tap(R.id.tvBtnSignUp)
        assertTrue(dialog().contains("Please enter a password."))
        shop.type(R.id.etPassword, "secret12")
        shop.tap(R.id.tvBtnSignUp)
        assertTrue(dialog().contains("Please enter your first name."))
        shop.type(R.id.etFirstName, "Ann"); shop.type(R.id.etLastName, "Lee"); shop.type(R.id.etFeet, "5' 9.0\"")
        shop.type(R.id.etEmailAddress, "ann.example.com")
        shop.tap(R.id.tvBtnSignUp)
        assertTrue(dialog().contains("ann.example.com is not a valid email address."))
        shop.type(R.id.etEmailAddress, "man@example.com")
        // This address already belongs to a user on the backend, so the refusal comes from the
        // server. The 4000 ms covers the round trip.
        shop.tap(R.id.tvBtnSignUp, 4000)
        assertEquals("Error", dialog().firstOrNull())
        assertTrue(shop.top() is SignUpChildFragment)
        // Uses a safe call, so a null current user also counts as not signed up.
        assertNull(ParseUser.getCurrentUser()?.email)
    }

    @Test
    fun aSignUpMessageClosedWithBackShowsAgainOnTheNextTap() {
        val shop = signUpPage()
        shop.tap(R.id.tvBtnSignUp)
        // Closes the message with back instead of OK. The next tap must still show the same
        // message again.
        ShadowDialog.getLatestDialog().onBackPressed(); AppDriver.run(300)
        shop.tap(R.id.tvBtnSignUp)
        assertTrue(dialog().contains("Please enter a password."))
        shop.type(R.id.etPassword, "secret12")
        shop.type(R.id.etFirstName, "Ann"); shop.type(R.id.etLastName, "Lee"); shop.type(R.id.etFeet, "5' 9.0\"")
        shop.type(R.id.etEmailAddress, "ann.example.com")
        shop.tap(R.id.tvBtnSignUp)
        // Repeats the back-closing for a later check, the email format, to show it also reappears.
        ShadowDialog.getLatestDialog().onBackPressed(); AppDriver.run(300)
        shop.tap(R.id.tvBtnSignUp)
        assertTrue(dialog().contains("ann.example.com is not a valid email address."))
    }

    /**
     * Opens the empty create-account form from the account tab and fills nothing.
     */
    private fun signUpPage() = Screens.shop().apply {
        bottomNav.selectedItemId = R.id.navigation_account
        AppDriver.run(1000)
        tap(R.id.tvSignInOut)
        tap(R.id.tvCreateAccount)
    }
}
