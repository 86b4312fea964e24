/*
 * Maps the seven regions to their master area ids and label strings, with lookup by id.
 */
package jp.taltanor.android.baito.foreign.common.value

import android.content.Context
import androidx.annotation.StringRes
import jp.taltanor.android.baito.Foreign.R

/**
 * 地方。value はマスターの area_id。
 */
enum class AreaType(val value: String, @StringRes val labelRes: Int) {
    /**
     * Ids are compared as exact strings, so "01" matches no entry and fromValue returns KANTO.
     */
    HOKKAIDO_TOHOKU("1", R.string.area_hokkaido_tohoku),
    KANTO("2", R.string.area_kanto),
    KOUSHINETSU_HOKURIKU("3", R.string.area_koushinetsu_hokuriku),
    TOUKAI("4", R.string.area_toukai),
    KANSAI("5", R.string.area_kansai),
    CHUGOKU_SHIKOKU("6", R.string.area_chugoku_shikoku),
    KYUSYU_OKINAWA("7", R.string.area_kyusyu_okinawa);

    /**
     * The string is resolved on each call, so it follows the context's current locale.
     */
    fun label(context: Context): String = context.getString(labelRes)

    companion object {
        /** An unset or unknown area id gives KANTO. */
        fun fromValue(value: String?): AreaType = entries.firstOrNull { it.value == value } ?: KANTO
    }
}
