/*
 * Accepts a SearchItem and does nothing; ninth argument in HomeScreenLambda3.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.SearchItem

object HomeScreenLambda3_1_6 : (SearchItem) -> Unit {
    override fun invoke(it: SearchItem) {
    }
}
