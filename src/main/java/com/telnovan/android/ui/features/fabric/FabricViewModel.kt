/*
 * Declares an empty ViewModel with no state, fields or methods.
 */
package com.telnovan.android.ui.features.fabric

import androidx.lifecycle.ViewModel

class FabricViewModel : ViewModel()
