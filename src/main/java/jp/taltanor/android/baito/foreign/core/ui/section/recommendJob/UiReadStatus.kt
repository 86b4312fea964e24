/*
 * The UI-side read state; RecommendJobTile shows a badge for any value other than NONE.
 */
package jp.taltanor.android.baito.foreign.core.ui.section.recommendJob

/** 既読ステータス (UI) */
enum class UiReadStatus {
    NONE, NEW, READ
}
