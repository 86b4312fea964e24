/*
 * Callback that reports its activity as fully drawn when called, always returning null.
 */
package androidx.activity;

import hd.Callback;

public final class f_2 implements Callback {

    public final ComponentActivity a;

    @Override
    public final Object call() {
        this.a.reportFullyDrawn();
        return null;
    }

    public f_2(ComponentActivity a) {
        this.a = a;
    }
}
