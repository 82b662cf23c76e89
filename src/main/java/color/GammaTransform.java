/*
 * Raises an input to a fixed exponent after clamping negative inputs to zero; with exponent 2.2,
 * 0.5 gives about 0.218 and -0.3 gives 0.
 */
package color;

public final class GammaTransform implements TransferFunction {
    public final double exponent;

    public GammaTransform(double exponent) {
        this.exponent = exponent;
    }

    @Override // colorspace.TransferFunction
    public final double transfer(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, this.exponent);
    }
}
