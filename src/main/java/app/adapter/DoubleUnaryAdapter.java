/*
 * Lets a MapPinListener stand in for a DoubleUnaryOperator: applyAsDouble boxes the double, calls
 * invoke with it, and unboxes the Number that comes back.
 */
package app.adapter;

import java.util.function.DoubleUnaryOperator;

import app.functions.MapPinListener;
import app.internal.Intrinsics;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {
    public final MapPinListener function;

    public DoubleUnaryAdapter(MapPinListener mapPinListener) {
        this.function = mapPinListener;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        MapPinListener mapPinListener = this.function;
        Intrinsics.checkNotNullParameter(mapPinListener, "$tmp0");
        // A result that is not a Number fails the cast with ClassCastException, and a null result
        // throws NullPointerException when unboxed.
        return ((Number) mapPinListener.invoke(Double.valueOf(d))).doubleValue();
    }
}
