/*
 * Wraps a Provider so that a single value is created lazily and then returned on every call, using
 * double-checked locking on the instance field. The factory is released once a value is stored, so
 * anything it references can be collected. A sentinel marks the empty state, which lets null be
 * cached as a real result. If the factory throws, the state stays empty and a later get tries
 * again.
 */
package di;

import inject.Provider;

/**
 * Provider that creates its instance once, caches it, and drops the factory afterwards.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * A private sentinel object can equal no value a factory returns, so a stored null still
     * counts as initialized.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Volatile lets the unsynchronized first read see a fully published value without taking the
     * lock.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> factory;

    /**
     * Constructs a new lazy instance using the given factory.
     */
    public DoubleCheckProvider(Provider<T> factory) {
        this.factory = factory;
    }

    /**
     * Returns an existing DoubleCheckProvider unchanged, so caching is never layered.
     */
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            // Already wrapped; avoid wrapping twice.
            return delegate;
        }

        return new DoubleCheckProvider<>(delegate);
    }

    /**
     * Passes when nothing was stored yet, or when a nested call stored the very same object.
     */
    public static void checkRecursion(Object instance, Object newInstance) {
        boolean alreadyInitialized = instance != UNINITIALIZED;
        if (alreadyInitialized && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + instance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
    }

    @Override
    public final T get() {
        // Reads the volatile field once, so the fast path costs a single read when already
        // initialized.
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    // A recursive get from inside the factory re-enters this lock on the same
                    // thread and may store a value first.
                    instance = factory.get();
                    // Compares against the field again because that nested call may have filled it
                    // while the factory ran.
                    checkRecursion(this.instance, instance);
                    this.instance = instance;

                    // The factory is not needed again, so release it.
                    factory = null;
                }
            }
        }

        @SuppressWarnings("unchecked")
        T typedInstance = (T) instance;
        return typedInstance;
    }
}
