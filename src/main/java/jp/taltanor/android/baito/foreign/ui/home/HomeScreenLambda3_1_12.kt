/*
 * String callback with an empty body, HomeScreenLambda3's fifteenth argument.
 */
package jp.taltanor.android.baito.foreign.ui.home

object HomeScreenLambda3_1_12 : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
