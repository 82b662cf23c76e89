/*
 * Adds nothing of its own; it passes the repository straight to the shared loading view model.
 */
package com.telnovan.android.ui.features.calculatingmr

import com.telnovan.android.data.repository.CalculatingMeasurementsLoadingRepository
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingViewModel

class CalculatingMeasurementsLoadingChildViewModel (repository: CalculatingMeasurementsLoadingRepository):
    CalculatingMeasurementsLoadingViewModel(repository)
