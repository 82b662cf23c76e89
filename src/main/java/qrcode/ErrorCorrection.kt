package qrcode

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR error correction levels: about 7, 15, 25 and 30 % of the code can be restored. */
enum class ErrorCorrection(val level: ErrorCorrectionLevel) {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H)
}
