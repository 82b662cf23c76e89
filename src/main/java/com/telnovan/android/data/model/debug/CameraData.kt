package com.telnovan.android.data.model.debug

import com.telnovan.android.util.uiutil.IPoint2I

/** The front camera's settings during a recording, kept as debug data of the upload. */
data class CameraData(
    val horizontalViewAngle: Float,
    val verticalViewAngle: Float,
    val cameraOrientation: Int,
    val activityOrientation: Int,
    val supportedPreviewSizes: List<IPoint2I>,
    val previewSize: IPoint2I,
    val outputSize: IPoint2I,
    val supportedPreviewFpsRanges: List<IntArray>,
    val previewFpsRange: IntArray
)
