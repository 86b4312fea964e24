/*
 * Ignores the SearchItem; ninth HomeScreenContent argument in HomeScreenLambda4.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.SearchItem

object HomeScreenLambda4_1_6 : (SearchItem) -> Unit {
    override fun invoke(it: SearchItem) {
    }
}
