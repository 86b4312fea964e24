/*
 * Raises the input to a fixed exponent, so exponent 2 maps 3 to 9, and a negative exponent sends 0
 * to infinity.
 */
package app.callbacks;

public final class PowerCurve implements DoubleFunction {
    public final double exponent;

    public PowerCurve(double d) {
        this.exponent = d;
    }

    // Negative input is clamped to zero.
    @Override
    public final double invoke(double x) {
        return Math.pow(x < 0.0 ? 0.0 : x, this.exponent);
    }
}
