/*
 * Accepts a String without acting on it; fifteenth HomeScreenContent argument.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda2_1_15 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
