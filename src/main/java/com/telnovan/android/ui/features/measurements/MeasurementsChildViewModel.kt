/*
 * Subclasses MeasurementsViewModel unchanged, passing the repository straight through to the
 * parent constructor.
 */
package com.telnovan.android.ui.features.measurements

import com.telnovan.android.data.repository.MeasurementsRepository

class MeasurementsChildViewModel(repository: MeasurementsRepository) : MeasurementsViewModel(repository) {

}
