package app.ext

/**
 * List を置き換えるユーティリティ
 * 既存のリストを clear し、新しい値を addAll する
 */
fun <T> MutableList<T>.replaceListContents(values: Collection<T>) {
    // Old items are dropped; new ones are appended in values' iteration order, with duplicates
    // kept.
    clear()
    addAll(values)
}

/**
 * Map を置き換えるユーティリティ
 */
fun <K, V> MutableMap<K, V>.replaceMapContents(values: Map<K, V>) {
    clear()
    putAll(values)
}

/**
 * Map の各エントリを "key=value" にして連結する
 * null は保持しない
 */
fun joinMapEntries(separator: String, map: Map<String, String?>): String =
    map.filterValues { v -> v != null }
        .map { (k, v) -> "$k=$v" }
        .joinToString(separator)

/**
 * The same helpers for callers that name them through the file, Java callers among them.
 */
object FormValueBinder {
    @JvmStatic fun join(separator: String, map: Map<String, String?>) = joinMapEntries(separator, map)
    @JvmStatic fun <T> replaceListContents(list: MutableList<T>, values: Collection<T>) = list.replaceListContents(values)
}
