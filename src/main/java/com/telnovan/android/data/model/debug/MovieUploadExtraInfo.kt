package com.telnovan.android.data.model.debug

import com.telnovan.android.util.uiutil.IPoint2I
import com.telnovan.android.util.uiutil.IRectF

/** Debug data sent with a measurement video: camera settings, phone angle, screen and preview. */
data class MovieUploadExtraInfo(
    val cameraData: CameraData,
    val cameraAngle: Float,
    val screenDimensions: IPoint2I,
    val virtualPreviewRect: IRectF
)
