package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiHomeData

/**
 * ホーム画面UIの状態
 *
 * @property areaName エリア名
 * @property homeData [UiHomeData]
 * @property isError エラーフラグ
 * @property isRefreshing リフレッシュ状態
 * @property isLoading 読み込み状態
 */
data class HomeScreenUiState(
    val areaName: String,
    val homeData: UiHomeData?,
    val isError: Boolean,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
) {
    companion object {
        /**
         * Initial state before any load: no area name, no home data, and all flags false, so
         * neither error, refresh nor loading UI shows.
         */
        val Empty = HomeScreenUiState("", null, false, false, false)
    }
}
