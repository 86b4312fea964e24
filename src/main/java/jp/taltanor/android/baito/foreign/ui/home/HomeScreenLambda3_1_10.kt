/*
 * Drops the UiPopularBrand; thirteenth HomeScreenContent argument in HomeScreenLambda3.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiPopularBrand

object HomeScreenLambda3_1_10 : (UiPopularBrand) -> Unit {
    override fun invoke(it: UiPopularBrand) {
    }
}
