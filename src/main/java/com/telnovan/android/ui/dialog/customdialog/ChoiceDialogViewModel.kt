/*
 * Forwards pocket and watch preference strings to ChoiceDialogRepository; both are suspend
 * functions, so callers must invoke them from a coroutine.
 */
package com.telnovan.android.ui.dialog.customdialog

import androidx.lifecycle.ViewModel
import com.telnovan.android.data.repository.ChoiceDialogRepository

class ChoiceDialogViewModel(
    private val repository: ChoiceDialogRepository
) : ViewModel() {
    suspend fun putPocketPrefData(pocketPref:String) { repository.putPocketPrefData(pocketPref) }
    suspend fun putWatchPrefData(watchPref:String) { repository.putWatchPrefData(watchPref) }

}
