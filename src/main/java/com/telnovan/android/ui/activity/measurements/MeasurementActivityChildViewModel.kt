/*
 * A child-level view model that adds nothing of its own and takes all its behaviour, built from
 * the given repository, from MeasurementActivityViewModel.
 */
package com.telnovan.android.ui.activity.measurements

import com.telnovan.android.data.repository.MeasurementActivityRepository
import com.telnovan.android.ui.activity.measurement.MeasurementActivityViewModel

class MeasurementActivityChildViewModel(
    repository: MeasurementActivityRepository,
) : MeasurementActivityViewModel(repository)
