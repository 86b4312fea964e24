/*
 * Holds an application form's items and answers questions about them. toInputMap keeps only the
 * items whose input kind is listed in saveInput and maps each item's id to its values, while the
 * other lookups find the NAME or CITY item by its input kind. isSaving and isDeleting are mutable
 * flags carried with the form. Because the class is Serializable, every item it holds must
 * serialize as well.
 */
package jp.taltanor.android.baito.foreign.model

import java.io.Serializable
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput

data class ApplyAppForm(
    val jobStockCd: String,
    private val isPublic: Boolean,
    private val clientCd: String?,
    val items: List<ApplyAppFormItem>,
    var isSaving: Boolean = true,
    var isDeleting: Boolean = false
) : Serializable {

    // Inputs whose values are put into the map returned by toInputMap()
    private val saveInput = listOf(
        ApplyAppInput.NAME,
        ApplyAppInput.NAME_KANA,
        ApplyAppInput.MAIL,
        ApplyAppInput.BIRTHDAY,
        ApplyAppInput.SEX,
        ApplyAppInput.TEL,
        ApplyAppInput.JOB,
        ApplyAppInput.PREFECTURE,
        ApplyAppInput.CITY,
    )

    /**
     * If two kept items share an info.id, toMap keeps the later item's values. The map holds the
     * items' own value lists, so later edits to an item show through it.
     */
    fun toInputMap(): Map<String, List<String>> {
        return items.filter { item -> saveInput.contains(item.info.input) }
            .map { item -> item.info.id to item.values }
            .toMap()
    }

    /**
     * True only when a NAME item exists and it has a first value. An empty string still counts as
     * a value.
     */
    fun hasNameValue(): Boolean {
        val item = items.firstOrNull { item -> item.info.input == ApplyAppInput.NAME }
        return item?.joinValues() != null
    }

    fun getClientCdValue(): String? {
        return clientCd
    }

    /**
     * Returns null when there is no CITY item, or when that item's info is not the Select variant.
     */
    fun getCitySelectItems(): SelectItems? {
        val item =
            items.firstOrNull { item -> item.info.input == ApplyAppInput.CITY } ?: return null
        return (item.info as? ApplyAppFormItemInfo.Select)?.items
    }
}
