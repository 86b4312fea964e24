/*
 * Fifth HomeScreenContent argument in HomeScreenLambda4, after both LazyListStates; empty.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda4_1_2 : () -> Unit {
    override fun invoke() {
    }
}
