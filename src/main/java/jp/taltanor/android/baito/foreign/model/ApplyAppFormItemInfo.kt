/*
 * Describes each item of an application form as one of a sealed set of Serializable variants, each
 * carrying its input kind, item number, required flag and optional title. The base class derives a
 * shared id, resolves the display title and holds a mutable error text. Each variant implements
 * formatValue to turn the raw string values stored for the item into display text. Text, Radio,
 * Checkbox, Shop and Select format their values through the companion's joinSelectedValues, while
 * Sex, Date and TimeZone look up or parse the values themselves.
 */
package jp.taltanor.android.baito.foreign.model

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import app.util.formatOrNull
import jp.taltanor.android.baito.foreign.common.toDate

sealed class ApplyAppFormItemInfo : Serializable {

    /**
     * Subclass constructor properties override input and no but are not yet set while this base
     * class initializes, which is why id reads them lazily on first access.
     */
    abstract val input: ApplyAppInput
    abstract val no: Int
    abstract val required: Boolean
    abstract val titleText: String?

    // Interview and questionnaire items can repeat, so their id also carries the item number
    val id: String by lazy {
        (if (input == ApplyAppInput.INTERVIEW || input == ApplyAppInput.QUESTIONNAIRE) {
            "${input.value}.$no"
        } else {
            // Any other input uses its value alone, so an interview item numbered 2 gets its input
            // value plus ".2", while two items of a non-repeating input share one id.
            input.value
        })
    }

    /**
     * Only Radio and Checkbox require this value in their constructors; the other variants keep
     * the empty default unless one is passed.
     */
    open val formTypeValue: String = ""

    /**
     * This is the only mutable base property, so it can be set after the item is built; it starts
     * empty.
     */
    var errorText: String = ""

    open val requiredItems: List<String> = listOf()
    open val visible: Boolean = true

    /**
     * An explicit titleText takes precedence over the input's string resource; with no titleText
     * and a titleRes of 0 the title is an empty string.
     */
    fun displayTitle(context: Context): String {
        return titleText ?: if (input.titleRes > 0) context.getString(input.titleRes) else ""
    }

    abstract fun formatValue(context: Context, values: List<String>): String

    // TEXT
    data class Text(
        override val input: ApplyAppInput,
        override val no: Int = 0,
        override val required: Boolean,

        override val titleText: String? = null,

        @StringRes
        val hintRes: Int? = null,

        override val formTypeValue: String = "",

        val max: Int,
        val inputType: Int,
        val showCount: Boolean = true,
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            // Text has no item list, so its values are joined raw, one per line.
            return joinSelectedValues(values)
        }
    }

    // RADIO
    data class Radio(
        override val input: ApplyAppInput,
        override val no: Int,
        override val required: Boolean,

        override val titleText: String?,

        override val formTypeValue: String,

        override val requiredItems: List<String>,

        val items: SelectItems
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            return joinSelectedValues(values, items)
        }
    }

    // CHECKBOX
    data class Checkbox(
        override val input: ApplyAppInput,
        override val no: Int,
        override val required: Boolean,

        override val titleText: String?,

        override val formTypeValue: String,

        override val requiredItems: List<String>,

        val items: SelectItems
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            return joinSelectedValues(values, items)
        }
    }

    // SHOP
    data class Shop(
        override val input: ApplyAppInput = ApplyAppInput.SHOP,
        override val no: Int = 0,
        override val titleText: String? = null,
        val items: SelectItems
    ) : ApplyAppFormItemInfo() {
        /**
         * A shop item is always required, so this flag is fixed rather than taken as a constructor
         * argument.
         */
        override val required: Boolean = true

        override fun formatValue(context: Context, values: List<String>): String {
            return joinSelectedValues(values, items)
        }
    }

    // SEX
    data class Sex(
        override val input: ApplyAppInput = ApplyAppInput.SEX,
        override val no: Int = 0,
        override val visible: Boolean = true
    ) : ApplyAppFormItemInfo() {
        /**
         * Declared in the class body, required and titleText can be changed after construction,
         * and Kotlin leaves them out of this data class's equals, hashCode, toString and copy.
         */
        override var required: Boolean = false
        override var titleText: String? = null

        override fun formatValue(context: Context, values: List<String>): String {
            // Only the first value is matched against the Sex entries, and a value with no
            // matching entry formats as an empty string.
            return jp.taltanor.android.baito.foreign.common.value.Sex.values().firstOrNull {
                it.value == values.first()
            }?.label(context) ?: ""
        }
    }

    // BIRTHDAY
    data class Date(
        override val input: ApplyAppInput = ApplyAppInput.BIRTHDAY,
        override val no: Int = 0,
        override val required: Boolean = true,

        override val titleText: String? = null,

        @StringRes
        val hintRes: Int? = null,

        override val formTypeValue: String = "",

        override val visible: Boolean,

        val min: Long = Long.MAX_VALUE,
        val max: Long = 0,
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            // If either toDate or formatOrNull gives null, the result falls back to an empty
            // string; a parsed date of 5 March 1990 formats as "1990年3月5日".
            return values.first().toDate()?.let {
                SimpleDateFormat("yyyy年M月d日", Locale.JAPAN).formatOrNull(it)
            } ?: ""
        }
    }

    // TIME_ZONE
    data class TimeZone(
        override val input: ApplyAppInput,
        override val no: Int = 0,
        override val required: Boolean,
        override val titleText: String? = null
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            // The first value is the start and the second is the end, and getOrNull turns a
            // missing value into an empty label instead of an error.
            val start =
                jp.taltanor.android.baito.foreign.common.value.TimeZone.values()
                    .firstOrNull { it -> it.value == values.getOrNull(0) }?.label ?: ""
            val end =
                jp.taltanor.android.baito.foreign.common.value.TimeZone.values()
                    .firstOrNull { it -> it.value == values.getOrNull(1) }?.label ?: ""
            // If only the start matches, the result is the start label followed by " 〜 " with
            // nothing after it, and only when neither value matches is the result empty.
            return if (start.isNotEmpty() || end.isNotEmpty()) {
                "$start 〜 $end"
            } else {
                ""
            }
        }
    }

    // SELECT
    data class Select(
        override val input: ApplyAppInput,
        override val no: Int = 0,
        override val required: Boolean,

        override val titleText: String? = null,

        @StringRes
        val hintRes: Int? = null,

        override val formTypeValue: String = "",

        override val requiredItems: List<String> = listOf(),

        val items: SelectItems
    ) : ApplyAppFormItemInfo() {
        override fun formatValue(context: Context, values: List<String>): String {
            return joinSelectedValues(values, items)
        }
    }

    companion object {
        // Joins the values line by line, mapped to their item labels when items are given
        fun joinSelectedValues(values: List<String>, items: SelectItems? = null): String {
            // With items, each value is replaced by the label found under it in items before
            // joining, and without items, ["a", "b"] becomes "a\nb".
            return items?.let {
                values.map { (items[it] as String) }
            }?.joinToString(separator = "\n") ?: values.joinToString(separator = "\n")
        }
    }
}
