package datastore

/** Stores the exception with which [DataStore] reached its final state. */
internal class FinalState<T>(val finalException: Throwable) : State<T>()
