package extensions

/**
 * Replaces the whole content of a map created mutable (as the search condition's name maps are)
 * with the entries of [entries], keeping their order.
 */
fun <K, V> Map<K, V>.replaceWith(entries: Map<K, V>) {
    (this as MutableMap<K, V>).apply {
        // Clearing first removes keys absent from entries; passing the map itself leaves it empty.
        clear()
        putAll(entries)
    }
}
