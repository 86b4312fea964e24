/*
 * Pairs one form field's info with the values entered for it and derives checks from them. It
 * checks length against a Text max, counted in code points. It checks that every required option
 * is present. It checks filled state: a TimeZone needs two values, while other kinds need only the
 * first.
 */
package jp.taltanor.android.baito.foreign.model

import java.io.Serializable

data class ApplyAppFormItem(
    val info: ApplyAppFormItemInfo,
    val values: MutableList<String>
) : Serializable {

    constructor(info: ApplyAppFormItemInfo) : this(info, mutableListOf())

    fun joinValues(): String? {
        return values.firstOrNull()
    }

    fun getLabel(): String {
        return info.id
    }

    fun getKey(): String {
        return "${info.id}${values}"
    }

    /**
     * Counts code points, so a surrogate pair counts as one. An empty value list or a non-Text
     * info always passes.
     */
    fun isWithinLength(): Boolean {
        val value = values.firstOrNull()
        return value == null || info !is ApplyAppFormItemInfo.Text || value.codePointCount(0, value.length) <= info.max
    }

    fun hasAllOptions(): Boolean {
        return info.requiredItems.all { item -> values.contains(item) }
    }

    /**
     * An item that is not required counts as filled. Example: a required TimeZone with values
     * ["9", ""] is not filled.
     */
    fun isFilled(): Boolean {
        return if (info.required) {
            if (info is ApplyAppFormItemInfo.TimeZone) {
                !values.getOrNull(0).isNullOrEmpty() && !values.getOrNull(1).isNullOrEmpty()
            } else {
                !values.firstOrNull().isNullOrEmpty()
            }
        } else {
            true
        }
    }
}
