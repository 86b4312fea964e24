package datastore

/**
 * A class representing the different kinds of possible state [DataStore] can be in:
 * 1). [FinalState] : Holds the [Throwable] with which the [DataStore] reached its final state.
 * 2). [UnspecifiedState] : When the data hasn't been read yet.
 * 3). [DataState] : When the data in [DataStore] was successfully read.
 * 4). [ReadExceptionState] : When there was an exception while trying to read the data from
 *    [DataStore].
 */
internal sealed class State<T>
