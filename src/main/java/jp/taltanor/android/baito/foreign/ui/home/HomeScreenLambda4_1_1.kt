/*
 * Pull-refresh onRefresh for the empty-state screen in HomeScreenLambda4; no-op.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda4_1_1 : () -> Unit {
    override fun invoke() {
    }
}
