/*
 * Drops its String; HomeScreenLambda4 passes it fifteenth to HomeScreenContent.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda4_1_12 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
