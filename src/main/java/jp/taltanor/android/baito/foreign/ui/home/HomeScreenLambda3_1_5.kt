/*
 * Ignores its String; HomeScreenLambda3 supplies it as eighth HomeScreenContent argument.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda3_1_5 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
