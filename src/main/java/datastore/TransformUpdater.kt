package datastore

/** Applies a transform to the data of type [T] and returns the result. */
internal interface TransformUpdater<T> {
    /**
     * Returns the value [transform] produces from the current data.
     */
    public suspend fun transformData(transform: suspend (t: T) -> T): T
}
