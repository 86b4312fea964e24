/*
 * Empty UiSpecialBanner handler passed fourteenth by HomeScreenLambda3 to HomeScreenContent.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiSpecialBanner

object HomeScreenLambda3_1_11 : (UiSpecialBanner) -> Unit {
    override fun invoke(it: UiSpecialBanner) {
    }
}
