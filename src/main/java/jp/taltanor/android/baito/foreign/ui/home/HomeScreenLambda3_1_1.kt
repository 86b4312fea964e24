/*
 * onRefresh for HomeScreenLambda3's pull-refresh state; calling it changes nothing.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda3_1_1 : () -> Unit {
    override fun invoke() {
    }
}
