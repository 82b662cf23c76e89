// Stand-in for qrcode.ErrorCorrection (outside QR helper, not served): the QR error correction levels.
package qrcode;

public enum ErrorCorrection {
    L, M, Q, H
}
