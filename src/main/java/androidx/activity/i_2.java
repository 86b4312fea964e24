/*
 * Delivers a result for a request code. The code maps to a key through a, and if a callback is
 * held for that key, the value goes to it only when the key is removed from the launched set d.
 * With no callback, the key's entry in g is removed and the value is stored in f under it. A code
 * with no key is ignored.
 */
package androidx.activity;

public final class i_2 implements Runnable {

    public final ComponentActivity$a c;

    public final int a;

    public final c.a_2.a_3 b;

    public i_2(ComponentActivity$a registry, int requestCode,
               c.a_2.a_3 result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.activity.result.e_2 registry = this.c;
        int requestCode = this.a;
        Object value = this.b.a;
        String key = (String) registry.a.get(requestCode);
        if (key != null) {
            androidx.activity.result.e_2.a_2 holder = (androidx.activity.result.e_2.a_2) registry.e.get(key);
            if (holder != null) {
                androidx.activity.result.a_2 callback = holder.a;
                if (callback != null) {
                    if (registry.d.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
