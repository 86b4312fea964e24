package datastore

/** Used to store the data read from [DataStore] together with its hash code. */
internal class DataState<T>(val valueHash: Int, val value: T) : State<T>() {
    // To check if the data is mutated. If it is, it violates the immutable axiom
    fun verifyImmutable() {
        // A hash that differs from the one taken at construction means the value was changed in
        // place.
        if (value.hashCode() != valueHash) {
            throw IllegalStateException(
                "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
            )
        }
    }
}
