package jp.taltanor.android.baito.foreign.analytics

import android.app.Application
import app.jobdetail.JobCassette
import io.repro.android.Repro
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import preference.PreferenceStore

/**
 * Repro implementation: screens and events become Repro events carrying the current area id; the
 * home screen goes under the Top screen event name HomeFragment logs. reset identifies the user by
 * key_user_id.
 */
class AnalyticsByRepro(
    application: Application,
    private val preferences: PreferenceStore,
    private val userRepository: UserRepository,
) : Analytics {

    override fun trackScreen(screen: Analytics.Screen) {
        val name = when (screen) {
            is Analytics.Screen.Top -> "\u3010\u753b\u9762\u3011\u30c8\u30c3\u30d7"
            else -> screen.javaClass.simpleName
        }
        // The area id is read on each call, so each screen or event carries the area current at
        // that moment.
        Repro.track(name, mapOf("area_id" to userRepository.currentAreaId))
    }

    override fun track(event: Analytics.Event) {
        Repro.track(event.javaClass.simpleName, mapOf("area_id" to userRepository.currentAreaId))
    }

    /** One "Job" event: the job's codes, then each pair (an absent value is sent empty). */
    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
        // Unlike Firebase, null codes and values are sent as empty strings; in the map sum the
        // later entry wins, so a pair using a code's key replaces that code.
        Repro.track(
            "Job",
            mapOf("job_stock_cd" to job.jobStockCd, "client_cd" to (job.clientCd ?: ""), "client_shop_cd" to (job.clientShopCd ?: "")) +
                list.map { (key, value) -> key to (value ?: "") }
        )
    }

    override fun reset() {
        preferences.sharedPreferences.getString("key_user_id", null)?.let {
            Repro.setUserID(it)
        }
    }

    override fun flush() {
    }
}
