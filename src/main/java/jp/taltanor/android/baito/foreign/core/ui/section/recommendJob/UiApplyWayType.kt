/*
 * The UI-side apply way. Its order differs from ApplyWayType, so the ordinals do not carry over
 * between the two.
 */
package jp.taltanor.android.baito.foreign.core.ui.section.recommendJob

/** 申込方法 (UI) */
enum class UiApplyWayType {
    NONE, APP, TELL, APP_TELL
}
