/*
 * Ignores the UiPopularBrand; thirteenth argument HomeScreenLambda4 gives HomeScreenContent.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiPopularBrand

object HomeScreenLambda4_1_10 : (UiPopularBrand) -> Unit {
    override fun invoke(it: UiPopularBrand) {
    }
}
