/*
 * Parameterless empty callback filling HomeScreenContent's fifth argument in HomeScreenLambda2.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda2_1_5 : () -> Unit {
    override fun invoke() {
    }
}
