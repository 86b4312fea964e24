/*
 * Empty UiRecommendJob handler passed eleventh by HomeScreenLambda4 to HomeScreenContent.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.dalbelia.UiJobCassette as UiRecommendJob

object HomeScreenLambda4_1_8 : (UiRecommendJob) -> Unit {
    override fun invoke(it: UiRecommendJob) {
    }
}
