/*
 * Maps the API read status to an enum; null or an unknown number gives NONE.
 */
package jp.taltanor.android.baito.foreign.common.value

/**
 * 求人の既読状態。value は API の new_read_status。
 */
enum class ReadStatus(val value: Int) {
    NONE(0),
    NEW(1),
    READ(2);

    companion object {
        fun fromValue(value: Int?): ReadStatus = entries.firstOrNull { it.value == value } ?: NONE
    }
}
