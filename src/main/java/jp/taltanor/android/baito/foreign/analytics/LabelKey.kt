package jp.taltanor.android.baito.foreign.analytics

/**
 * Keys of the "key=value" pairs in an event label; the key text is the lower-case name, e.g.
 * jobtype_l.
 */
enum class LabelKey {
    JOBTYPE_L, JOBTYPE_M, JOB_REGION, JOB_CITY, JOB_ID, OS, ENTRY_ID, SEARCH, SEARCH_CONDITION, BRAND, URL, IMAGE_URL, SORT;

    /**
     * The key is the constant name lower-cased, so renaming a constant changes the key text sent
     * in labels.
     */
    fun label(): String = name.lowercase()
}
