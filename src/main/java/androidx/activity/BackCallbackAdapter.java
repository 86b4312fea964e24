/*
 * Adapts the platform back-invoked callback to one of two actions chosen by kind. Kind 0 invokes a
 * Kotlin function held as the target, and every other kind calls O() on an AppCompatDelegateImpl
 * target.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    // Selects which action onBackInvoked() performs on the target.
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        int mode = this.kind;
        // Any nonzero kind takes the delegate path, so the target must then be an
        // AppCompatDelegateImpl.
        if (mode == 0) {
            Function0 onBackInvoked = (Function0) this.target;
            Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
            onBackInvoked.invoke();
            return;
        }
        ((AppCompatDelegateImpl) this.target).O();
    }
}
