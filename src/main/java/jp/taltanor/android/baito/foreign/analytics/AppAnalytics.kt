/*
 * Sends every tracking call on to each Analytics in a list. track, trackJob and trackScreen return
 * at once and do their work in coroutines on the IO dispatcher, so callers may use any thread.
 * flush and reset run on the caller's thread. The SupervisorJob stops one failed coroutine from
 * cancelling the others, so later calls still launch.
 */
package jp.taltanor.android.baito.foreign.analytics

import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 複数の計測SDKを利用するために [Analytics] をラップする
 * 利便性のためトラッキング系関数における呼び出しスレッド依存を排除
 */
internal class AppAnalytics(
    instances: List<Analytics>,
    private val masterRepository: MasterRepository,
) : Analytics, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    private val analyticsList = instances

    /**
     * Each call gets its own coroutine, so two events sent in a row may reach the back ends in
     * either order.
     */
    override fun track(event: Analytics.Event) {
        launch {
            (event as? Analytics.Loadable)?.load(masterRepository) /* マスター取得 */

            // Runs only after load has returned, so every back end sees the event with its master
            // data already loaded.
            analyticsList.forEach { it.track(event) }
        }
    }

    /**
     * Does not wait for track coroutines that are still pending, so events launched just before
     * may arrive after the flush.
     */
    override fun flush() {
        analyticsList.forEach { it.flush() }
    }

    override fun reset() {
        analyticsList.forEach {
            it.reset()
        }
    }

    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
        launch {
            analyticsList.forEach {
                it.trackJob(job, list)
            }
        }
    }

    override fun trackScreen(screen: Analytics.Screen) {
        launch {
            if (screen is Analytics.Loadable) screen.load(masterRepository) /* マスターを取得 */

            analyticsList.forEach { it.trackScreen(screen) }
        }
    }

    // Other names callers use for track and trackScreen.
    fun send(event: Analytics.Event) = track(event)
    fun sendEvent(event: Analytics.Event) = track(event)
    fun sendScreen(screen: Analytics.Screen) = trackScreen(screen)
}
