/*
 * Raises an input to the reciprocal of a fixed exponent after clamping negatives to zero; with
 * exponent 2.0, 0.25 gives 0.5, undoing GammaTransform on non-negative inputs.
 */
package color;

public final class InverseGammaTransform implements TransferFunction {
    public final double exponent;

    public InverseGammaTransform(double exponent) {
        this.exponent = exponent;
    }

    @Override // colorspace.TransferFunction
    public final double transfer(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, 1.0d / this.exponent);
    }
}
