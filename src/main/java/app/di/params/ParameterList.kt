package app.di.params

import kotlin.reflect.KClass

open class ParameterList(
    val values: ArrayList<Any?> = arrayListOf(),
    // A nullable Boolean attribute will be converted to java.lang.Boolean that is actually an object
    val preferFirst: Boolean? = null
) {
    /**
     * Position read by nextValue. It never moves past the last index, so the final value keeps
     * being returned to later calls.
     */
    private var currentIndex: Int = 0

    /**
     * Scans from the start and ignores currentIndex, so it returns the first value of the type,
     * even one already consumed.
     */
    fun <T> findValue(clazz: KClass<*>): T? {
        for (value in values) {
            if (clazz.isInstance(value)) {
                return value as T
            }
        }
        return null
    }

    fun <T> nextValue(clazz: KClass<*>): T? {
        // The list must not be empty, since values[0] would throw. get checks this before calling
        // here.
        val value = values[currentIndex]
        return if (clazz.isInstance(value)) {
            // The index only advances on a type match. A mismatch leaves it in place for the next
            // call.
            if (currentIndex < values.lastIndex) {
                currentIndex++
            }
            value
        } else {
            null
        } as T?
    }

    // null tries the indexed value before searching by type; true uses only the indexed value, false only searches
    open operator fun <T> get(clazz: KClass<*>): T? {
        @Suppress("FoldInitializerAndIfToElvis")
        return if (values.isEmpty()) {
            null
        } else if (preferFirst == null) {
            nextValue<T>(clazz) ?: findValue<T>(clazz)
        } else if (preferFirst) {
            nextValue<T>(clazz)
        } else {
            findValue<T>(clazz)
        }
    }

    /**
     * For values 1 and "a" this gives DefinitionParameters[1, a].
     */
    final override fun toString() = StringBuilder("DefinitionParameters").append(values.toList()).toString()
}
