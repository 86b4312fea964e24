/*
 * Adapts a MapPinListener to DoubleUnaryOperator by boxing each argument to Double for invoke and
 * turning the Number it returns back into a primitive double.
 */
package app.adapter;

import java.util.function.DoubleUnaryOperator;

import app.functions.MapPinListener;
import app.internal.Intrinsics;

public final class DoubleUnaryWrapper implements DoubleUnaryOperator {
    public final MapPinListener function;

    public DoubleUnaryWrapper(MapPinListener mapPinListener) {
        this.function = mapPinListener;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        MapPinListener mapPinListener = this.function;
        Intrinsics.checkNotNullParameter(mapPinListener, "$tmp0");
        // Any Number subtype is accepted, so a returned Integer 2 comes back as 2.0 through
        // doubleValue.
        return ((Number) mapPinListener.invoke(Double.valueOf(d))).doubleValue();
    }
}
