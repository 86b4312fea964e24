package jp.taltanor.android.baito.foreign.common.value

/**
 * 応募方法。value は API の apply_way_type。
 */
enum class ApplyWayType(val value: Int) {
    // CassetteViewBinder branches on the ordinal: both buttons, web only, then tel only.
    NONE(0),
    /**
     * Declared out of value order: APP_TELL has ordinal 1 but value 3. Reordering changes the
     * ordinal branches.
     */
    APP_TELL(3),
    APP(1),
    TELL(2);

    companion object {
        /**
         * Null or an unknown value gives NONE; it never throws.
         */
        fun fromValue(value: Int?): ApplyWayType = entries.firstOrNull { it.value == value } ?: NONE
    }
}
