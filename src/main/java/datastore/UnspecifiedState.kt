package datastore

/** Used when the data in [DataStore] hasn't been read yet. */
internal class UnspecifiedState : State<Any>() {
    public companion object {
        /**
         * Shared single instance, since the class holds no data of its own.
         */
        public val UNSPECIFIED: UnspecifiedState = UnspecifiedState()
    }
}
