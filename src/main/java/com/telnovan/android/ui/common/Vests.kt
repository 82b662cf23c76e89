/*
 * Defines the vest item with the shared Fabric entry as its only field.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.IItemCompanion

object Vests : IItemCompanion("Vest", "Vest", listOf(CommonFields.Fabric))
