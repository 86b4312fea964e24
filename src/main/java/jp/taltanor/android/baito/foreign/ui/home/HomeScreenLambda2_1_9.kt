/*
 * Ignores the SearchItem; HomeScreenLambda2 hands it over as ninth argument.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.ui2.SearchItem

object HomeScreenLambda2_1_9 : (SearchItem) -> Unit {
    override fun invoke(it: SearchItem) {
    }
}
