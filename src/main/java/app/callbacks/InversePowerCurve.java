/*
 * Takes the exponent-th root of the input, so exponent 2 maps 9 to 3 and exponent 0.5 maps 3 to 9.
 */
package app.callbacks;

public final class InversePowerCurve implements DoubleFunction {
    public final double exponent;

    public InversePowerCurve(double d) {
        this.exponent = d;
    }

    // Negative input is clamped to zero.
    @Override
    public final double invoke(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / this.exponent);
    }
}
