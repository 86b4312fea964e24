/*
 * Lazily created process-wide singleton that runs initializers discovered from a metadata Bundle.
 * discoverAndInitialize collects each key whose value equals the androidx_startup string resource
 * and that names an Initializer subclass. doInitialize then builds each class depth-first: the
 * classes returned by a() are initialized before b(context) runs. Results are cached in a, and a
 * per-run in-progress set detects cycles. The set b and the map a are a plain HashSet and HashMap
 * shared by both methods, with no locking of their own.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import jp.taltanor.android.baito.Foreign.R;
import trace.TraceSupport;

public final class AppInitializer {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile AppInitializer d;

    /**
     * Lock object guarding the one-time creation of d.
     */
    public static final Object e = new Object();

    /**
     * The application context, which is passed to every initializer's b call.
     */
    public final Context c;

    /**
     * Initializer classes found by discoverAndInitialize. Entries accumulate across calls and are
     * never removed.
     */
    public final HashSet b;

    /**
     * Maps each initialized class to the object its b(c) returned. A class present here is not
     * constructed again.
     */
    public final HashMap a;

    public AppInitializer(Context context) {
        this.c = context.getApplicationContext();
        this.b = new HashSet();
        this.a = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from creating two instances.
        // The context given on later calls is ignored.
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new AppInitializer(context);
                }
            }
        }
        return d;
    }

    /**
     * A null bundle does nothing.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        String string = c.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet set = new HashSet<>();
                for (String str : bundle.keySet()) {
                    // Only keys whose string value equals the resource value are treated as class
                    // names. Other metadata entries are skipped.
                    if (string.equals(bundle.getString(str, null))) {
                        // An unknown class name throws ClassNotFoundException, which aborts
                        // discovery as a StartupException. Loaded classes that are not
                        // Initializers are skipped without error.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            b.add(cls);
                        }
                    }
                }
                // Each call walks all of b, including classes found by earlier calls.
                // Already-initialized classes just return their cached result. One in-progress set
                // is shared across all roots of this run.
                for (Class<?> cls : (HashSet<Class<?>>) b) {
                    doInitialize(cls, set);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for initializer, or creates it, initializes its dependencies,
     * calls b(c) and caches what b returns.
     */
    public final Object doInitialize(Class initializer, HashSet initializing) {
        boolean isTracingEnabled = TraceSupport.isEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(initializer.getSimpleName());
            }
            // initializing holds the classes on the current dependency path. Reaching one again
            // means a cycle, for example A needs B and B needs A, and IllegalStateException is
            // thrown.
            if (initializing.contains(initializer)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{initializer.getName()}));
            }
            if (!a.containsKey(initializer)) {
                initializing.add(initializer);
                try {
                    // Needs an accessible no-argument constructor. Any failure here, in a(), in
                    // b(c), or in a nested doInitialize is wrapped in StartupException. That
                    // includes a cycle detected deeper in the graph.
                    Initializer component = (Initializer) initializer.getDeclaredConstructor().newInstance();
                    List dependencies = component.a();
                    if (!dependencies.isEmpty()) {
                        for (Class clazz : (List<Class>) dependencies) {
                            // Dependencies finish before this component's b(c) runs. Their results
                            // go into a but are not passed to b.
                            if (!a.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    Object result = component.b(c);
                    // The class leaves the in-progress path only on success, and from then on it
                    // is found in a.
                    initializing.remove(initializer);
                    a.put(initializer, result);
                    return result;
                } catch (Throwable e2) {
                    throw new StartupException(e2);
                }
            }
            Object object = a.get(initializer);
            return object;
        } finally {
            Trace.endSection();
        }
    }
}
