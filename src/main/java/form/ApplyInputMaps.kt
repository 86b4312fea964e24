package form

/**
 * Helpers for the apply-form input kept between applications.
 */
object ApplyInputMaps {
    /** Drops, in place, the items whose values are all empty, so an untouched item equals a missing one. */
    fun normalize(input: MutableMap<String, List<String>>) {
        // Items with an empty list are dropped too, since all() holds over no values.
        input.entries.removeAll { entry -> entry.value.all { it.isEmpty() } }
    }
}
