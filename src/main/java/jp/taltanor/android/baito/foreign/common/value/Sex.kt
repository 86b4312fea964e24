/*
 * Maps sex choices to API values and labels; NONE stands for no selection.
 */
package jp.taltanor.android.baito.foreign.common.value

import android.content.Context
import androidx.annotation.StringRes
import jp.taltanor.android.baito.Foreign.R

/**
 * 性別。value は応募 API の sex、NONE は未選択。
 */
enum class Sex(val value: String, @StringRes private val labelRes: Int) {
    NONE("", 0),
    MAN("1", R.string.sex_man),
    WOMAN("2", R.string.sex_woman);

    /**
     * NONE has no string resource, so it returns an empty label instead of calling getString(0),
     * which would throw.
     */
    fun label(context: Context): String = if (labelRes == 0) "" else context.getString(labelRes)
}
