/*
 * Base for activities built around a bottom navigation bar. onCreate restores or creates a
 * NavigationHistory and prepares the bar's items. On every resume, onResumeFragments decides
 * whether the item at index 1 is shown, using the user's gender and an experiment check.
 * onSaveInstanceState writes the history under the same key that onCreate reads. The layout passed
 * in must contain the navigation view.
 */
package com.telnovan.android.ui.common.base

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.TooltipCompat

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnovan.android.R
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.model.parse.User
import com.telnovan.android.ui.activity.base.BaseChildActivity
import com.telnovan.android.ui.dialog.LoadingDialogFragment
import com.telnovan.android.util.MTExperiment
import com.telnovan.android.util.NavigationHistory

abstract class BaseNavigationActivity(contentLayoutId: Int) : BaseChildActivity(contentLayoutId) {

  /**
   * Set in onCreate, either fresh or from saved state, so reading it before onCreate throws.
   */
  lateinit var navigationHistory: NavigationHistory
  lateinit var bottomNav: BottomNavigationView
  private var loadingDialog: LoadingDialogFragment? = null
  private var showDialog = true
  private val LOADER_DELAY: Long = 200


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    navigationHistory = if (savedInstanceState == null) {
      NavigationHistory()
    } else {
      @Suppress("DEPRECATION")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        savedInstanceState.getParcelable(EXTRA_NAV_HISTORY, NavigationHistory::class.java) as NavigationHistory
      } else {
        savedInstanceState.getParcelable<Parcelable>(EXTRA_NAV_HISTORY) as NavigationHistory
      }
    }
    bottomNav = findViewById(R.id.navigation)
    bottomNav.itemRippleColor = ColorStateList.valueOf(getColor(R.color.dark_blue))
    // Setting null tooltip text removes each item's long-press tooltip. The !! assumes every menu
    // item has a matching view in the bar.
    for (i in 0 until bottomNav.menu.size()) {
      TooltipCompat.setTooltipText(bottomNav.findViewById<View>(bottomNav.menu.getItem(i).itemId)!!, null)
    }

    // Consume long clicks on the navigation items
    for (i in 0 until bottomNav.menu.size()) {
      val it = bottomNav.findViewById<View>(bottomNav.menu.getItem(i).itemId)
      // Returning true marks the long click as handled, so no further long-press handling runs.
      it.setOnLongClickListener {
        true
      }
    }

    if (TelnoVanConfig.isTelnovan()) {
      // First visibility for index 1, based on gender alone. onResumeFragments runs later and sets
      // it again.
      bottomNav.menu.getItem(1).isVisible = User.current().gender.name != "Woman"
    }
  }

  override fun onResumeFragments() {
    super.onResumeFragments()
    if (TelnoVanConfig.isTelnovan()) {
      // The tab is shown only when this check returns true and the gender name is not "Woman".
      // Every other case hides it.
      val shouldShowMeasurementReport = MTExperiment.shouldShow(
        "feature_measurement_report_2021-07-27", true, User.current().objectId)
      if (shouldShowMeasurementReport) {
        if (User.current().gender.name == "Woman") {
          setupMeasurementTab(false)
        }
        else {
          setupMeasurementTab(true)
        }
      } else {
        setupMeasurementTab(false)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Pairs with the restore in onCreate under the same key.
    outState.putParcelable(EXTRA_NAV_HISTORY, navigationHistory)
  }

  open fun setupMeasurementTab(isVisible: Boolean) {
    // Index 1 is taken to be the measurement item. The method is open, so subclasses may change
    // how it is toggled.
    bottomNav.menu.getItem(1).isVisible = isVisible
  }

  /**
   * Takes a string resource id. OK only cancels the dialog.
   */
  open fun showDialogSingleButton(message: Int) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
      .setPositiveButton(R.string.ok) { dialog, _ -> dialog.cancel() }
    // Create the AlertDialog object and show it
    builder.create().show()
  }

  open fun showDialogWithTitleSingleButton(message: Int, title: Int) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
      .setPositiveButton(R.string.ok) { dialog, _ -> dialog.cancel() }
    // Create the AlertDialog object and show it
    builder.create().show()
  }

  fun isItemSelected(itemId: Int): Boolean {
    return bottomNav.selectedItemId == itemId
  }

  companion object {
    private const val EXTRA_NAV_HISTORY = "nav_history"
  }
}
