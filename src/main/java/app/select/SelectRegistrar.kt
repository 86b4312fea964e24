package app.select

/**
 * Target that a select tries to complete with a given object.
 */
interface SelectRegistrar<in R> {
    /**
     * Returns true if the select was completed with [idempotent].
     */
    fun trySelect(idempotent: Any?, interruptCallback: Any?): Boolean
}
