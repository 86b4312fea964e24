/*
 * Names where navigation started; reordering entries changes the ordinals that measurement reads.
 */
package jp.taltanor.android.baito.foreign.common.value

/**
 * 遷移元の画面。求人詳細の計測は ordinal (0, 1, 2) で遷移元を見分ける。
 */
enum class ScreenFrom {
    HISTORY_BROWSE,
    HISTORY_APPLY,
    SAVE,
    OTHER,
}
