/*
 * Extension helpers on ApplyAppForm that find an item by its ApplyAppInput and turn its values
 * into an age, display text or one address string. A missing item yields null or an empty part.
 */
package jp.taltanor.android.baito.foreign.model

import android.content.Context

import jp.taltanor.android.baito.foreign.common.toDate

import java.util.Calendar

import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput

fun ApplyAppForm.calculateAge(): Int? {
    // 生年月日から年齢を計算する
    val lDate = items
        .find { it.info.input == ApplyAppInput.BIRTHDAY }
        ?.joinValues()
        ?.toDate() ?: return null
    // 誕生日
    val birthday = Calendar.getInstance().apply {
        time = lDate
    }

    // 現在の日付
    val now = Calendar.getInstance()

    val age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
    birthday.set(Calendar.YEAR, now.get(Calendar.YEAR))
    // Subtracting the years and then moving the birthday into the current year corrects for a
    // birthday not yet reached: years differing by 24 with the birthday still ahead gives 23.
    return if (now.before(birthday)) age - 1 else age
}

fun ApplyAppForm.getDisplayValue(
    input: ApplyAppInput?,
    context: Context): String?
{
    return items
        .find { it.info.input == input }
        ?.let { it.info.formatValue(context, it.values) }
}

fun ApplyAppForm.getFullAddress(): String {
    // Prefecture and city values are keys looked up in the Select info's items map. A non-Select
    // info or an unknown key becomes empty, and all four parts are joined without separators.
    val prefecture: String = items.find { it.info.input === ApplyAppInput.PREFECTURE }?.let {
        (it.info as? ApplyAppFormItemInfo.Select)?.items?.get(it.joinValues())
    }.orEmpty()
    val city: String = items.find { it.info.input === ApplyAppInput.CITY }?.let {
        (it.info as? ApplyAppFormItemInfo.Select)?.items?.get(it.joinValues())
    }.orEmpty()
    val address1: String = items.find { it.info.input === ApplyAppInput.ADDRESS1 }?.joinValues().orEmpty()
    val address2: String = items.find { it.info.input === ApplyAppInput.ADDRESS2 }?.joinValues().orEmpty()
    return "$prefecture$city$address1$address2"
}
