/*
 * Gives callers the user's first and last name, email, gender and login flag as read-only
 * properties, with nothing cached in the instance.
 */
package com.telnovan.android.data.remote.datasource

import com.telnovan.android.data.model.parse.User

/**
 * Every read goes to User.current() at call time.
 */
class AccountRemoteDataSource {
    val firstName: String?
        get() = User.current().firstName

    val lastName: String?
        get() = User.current().lastName

    val email: String?
        get() = User.current().email

    val gender: User.Gender
        get() = User.current().gender

    val isLoggedIn: Boolean
        get() = User.current().isLoggedIn
}
