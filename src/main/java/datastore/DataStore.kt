package datastore

import kotlinx.coroutines.flow.Flow

/**
 * Holds data of type [T].
 *
 * DataStore provides an asynchronous snapshot of the data. It also provides a read-modify-write
 * operation for updating the data.
 *
 * @param T The data you store.
 */
public interface DataStore<T> {

    /** The asynchronous data snapshot. */
    public val data: Flow<T>

    /**
     * Reads the current value, transforms it with [transform] and stores the new value.
     *
     * @param transform A function that transforms the existing data and returns the new data to be
     *   stored.
     *
     * @return The new data.
     */
    public suspend fun updateData(transform: suspend (t: T) -> T): T
}
