/*
 * Ignores the UiSeasonalBanner it gets; HomeScreenLambda2 passes it tenth to HomeScreenContent.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiSeasonalBanner

object HomeScreenLambda2_1_10 : (UiSeasonalBanner) -> Unit {
    override fun invoke(it: UiSeasonalBanner) {
    }
}
