package datastore

import androidx.datastore.core.CorruptionException

/**
 * Custom corruption handler for [DataStore]. If the data in [DataStore] is corrupted, it produces a
 * new object of type [T] to be used instead.
 */
public interface CorruptionHandler<T> {
    /**
     * Returns the value that replaces the corrupted data in the store.
     */
    public fun handleCorruption(exception: CorruptionException): T
}
