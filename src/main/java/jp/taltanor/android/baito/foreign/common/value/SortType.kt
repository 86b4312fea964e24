/*
 * Maps the API sort_type strings to listing orders and their label strings.
 */
package jp.taltanor.android.baito.foreign.common.value

import androidx.annotation.StringRes
import jp.taltanor.android.baito.Foreign.R

/**
 * 掲載順。value は API の sort_type。
 */
enum class SortType(val value: String, @StringRes val labelResId: Int) {
    OSUSUME("osusume", R.string.sort_osusume),
    NEW("new", R.string.sort_new),
    SAVE("save", R.string.sort_save),
    DEADLINE("deadline", R.string.sort_deadline),
    WAGE("wage", R.string.sort_wage),
    HOURLY("hourly", R.string.sort_hourly),
    DAILY("daily", R.string.sort_daily),
    MONTHLY("monthly", R.string.sort_monthly);

    companion object {
        /**
         * Unlike the other value enums here, there is no default: an unknown or null value such as
         * "price" gives null, and the caller picks the fallback.
         */
        fun fromValue(value: String?): SortType? = entries.firstOrNull { it.value == value }
    }
}
