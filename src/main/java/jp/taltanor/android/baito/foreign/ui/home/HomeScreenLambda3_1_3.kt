/*
 * Sixth HomeScreenContent argument in HomeScreenLambda3; has an empty body.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda3_1_3 : () -> Unit {
    override fun invoke() {
    }
}
