/*
 * Saved-state provider that switches on a. For 0 it snapshots the activity's result registry into
 * a new Bundle; otherwise it returns whatever d0_2.a produces for b.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.d0_2;

import java.util.ArrayList;

public final class g_2 implements androidx.savedstate.a_2.b_2 {

    public final int a;

    public final Object b;

    public g_2(
            int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.savedstate.a_2.b_2
    public final Bundle a() {
        switch (this.a) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.b;
                componentActivity.getClass();
                Bundle bundle = new Bundle();
                androidx.activity.result.e_2 registry = componentActivity.l;
                registry.getClass();
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.b.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.b.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
                // The keys and values of b, the set d and a clone of g are copied. Later registry
                // changes therefore do not alter the saved lists or the bundle's top-level
                // entries.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            default:
                return d0_2.a((d0_2) this.b);
        }
    }
}
