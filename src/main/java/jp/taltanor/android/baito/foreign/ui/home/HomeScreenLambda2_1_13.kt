/*
 * Takes a UiPopularBrand and does nothing; thirteenth HomeScreenContent argument.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiPopularBrand

object HomeScreenLambda2_1_13 : (UiPopularBrand) -> Unit {
    override fun invoke(it: UiPopularBrand) {
    }
}
