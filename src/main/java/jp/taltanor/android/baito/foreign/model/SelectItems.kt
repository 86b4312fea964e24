/*
 * A String-to-String LinkedHashMap, so iteration follows insertion order.
 */
package jp.taltanor.android.baito.foreign.model

class SelectItems: LinkedHashMap<String, String> {
    constructor() : super()
    /**
     * Copies the entries in the source map's iteration order.
     */
    constructor(map: Map<out String, String>) : super(map)
}
