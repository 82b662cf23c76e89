/*
 * A view model that hands the repository's first-run flow straight through, without mapping or
 * caching it.
 */
package com.telnovan.android.ui.activity.opening

import androidx.lifecycle.ViewModel
import com.telnovan.android.data.repository.OpeningActivityRepository
import kotlinx.coroutines.flow.Flow

class OpeningActivityViewModel(private var repository: OpeningActivityRepository) : ViewModel() {

    fun hasSentFirstRun(): Flow<String> = repository.hasSentFirstRun()

}
