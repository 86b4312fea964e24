/*
 * Pairs an optional search condition with its optional display text.
 */
package app.ui2

data class  UiSearchConditionText(
    val searchCondition: UiUserSearchCondition?,
    val displayText:String?
)
