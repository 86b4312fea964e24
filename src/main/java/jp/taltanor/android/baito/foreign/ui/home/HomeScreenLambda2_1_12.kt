/*
 * Empty UiRecommendJob callback, given as HomeScreenContent's twelfth argument there.
 */
package jp.taltanor.android.baito.foreign.ui.home

import app.dalbelia.UiJobCassette as UiRecommendJob

object HomeScreenLambda2_1_12 : (UiRecommendJob) -> Unit {
    override fun invoke(it: UiRecommendJob) {
    }
}
