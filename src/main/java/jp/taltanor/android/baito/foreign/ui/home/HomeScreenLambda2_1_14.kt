/*
 * No-op UiSpecialBanner handler, the fourteenth argument HomeScreenLambda2 supplies.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.UiSpecialBanner

object HomeScreenLambda2_1_14 : (UiSpecialBanner) -> Unit {
    override fun invoke(it: UiSpecialBanner) {
    }
}
