package datastore

/** To store the exception that can occur when trying to read the data from [DataStore] */
internal class ReadExceptionState<T>(val exception: Throwable) : State<T>()
