/*
 * Tenth argument: a UiSeasonalBanner callback that leaves everything unchanged.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiSeasonalBanner

object HomeScreenLambda3_1_7 : (UiSeasonalBanner) -> Unit {
    override fun invoke(it: UiSeasonalBanner) {
    }
}
