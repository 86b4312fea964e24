/*
 * Pull-refresh onRefresh for HomeScreenLambda2's state; refreshing stays false anyway.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda2_1_4 : () -> Unit {
    override fun invoke() {
    }
}
