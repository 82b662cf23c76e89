/*
 * Gives callers the user's name, email, gender and login state from the remote source, and clears
 * customization preferences through the local one.
 */
package com.telnovan.android.data.repository

import com.telnovan.android.data.local.datasource.AccountLocalDataSource
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.data.remote.datasource.AccountRemoteDataSource

class AccountRepository(
  private val localDataSource: AccountLocalDataSource,
  private val remoteDataSource: AccountRemoteDataSource
) {
  suspend fun cleanCustomizationPrefs() = localDataSource.cleanCustomizationPrefs()

  /**
   * These custom getters hold no state: each read goes to remoteDataSource again, so nothing is
   * cached here.
   */
  val firstName: String?
    get() = remoteDataSource.firstName

  val lastName: String?
    get() = remoteDataSource.lastName

  val email: String?
    get() = remoteDataSource.email

  val gender: User.Gender
    get() = remoteDataSource.gender

  val isLoggedIn: Boolean
    get() = remoteDataSource.isLoggedIn
}
