/*
 * Reports screen views to Firebase Crashlytics as breadcrumb log lines and sets the Crashlytics
 * user id. trackScreen turns each supported Analytics.Screen into a fixed name, or builds a
 * parameter string for search results. It writes that name to ErrorLogger and then to the
 * Crashlytics log. reset reads a stored user id from the shared PreferenceStore and applies it to
 * Crashlytics.
 */
package jp.taltanor.android.baito.foreign.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ext.FormValueBinder
import app.jobdetail.JobCassette
import logging.ErrorLogger
import preference.PreferenceStore

class CrashlyticsAnalytics(val preferences: PreferenceStore) : Analytics {
    override fun track(event: Analytics.Event) {
    }

    override fun trackScreen(screen: Analytics.Screen) {
        // Any screen type not listed reaches the else branch and returns before logging, so it
        // leaves no trace in either log.
        val name: String = when (screen) {
            is Analytics.Screen.SearchByKeyword -> {
                "検索条件：現在地周辺検索画面"
            }
            is Analytics.Screen.SearchByTrain -> {
                "検索条件：駅路線 中エリア選択画面"
            }
            is Analytics.Screen.SearchByCondition -> {
                "検索条件：日本語レベル検索画面"
            }
            is Analytics.Screen.Home -> {
                "検索条件：検索条件変更画面"
            }
            is Analytics.Screen.SearchResult -> {
                // Assembles the same keys as buildSearchParams, except that the free-word keyword
                // is left out. Empty lists are turned into null before FormValueBinder.join
                // receives them.
                val condition = screen.condition
                val stations = screen.stations
                val areas = screen.areas
                val lines = screen.lines
                "求人一覧画面：" + FormValueBinder.join(
                    "&", mapOf(
                        "locationList" to condition.addressWithDistance,
                        "japanese" to condition.selectedJapaneseLevelName.keys
                                .takeIf { it.isNotEmpty() }
                                ?.joinToString("_"),
                        "railway" to stations.takeIf { it.isNotEmpty() }
                            ?.joinToString("_"),
                        "area" to areas.takeIf { it.isNotEmpty() }
                            ?.joinToString("_"),
                        "jobtype" to lines.takeIf { it.isNotEmpty() }
                            ?.joinToString("_"),
                        "kodawari" to condition.searchKey
                    )
                )
            }
            is Analytics.Screen.JobDetails -> {
                "留学生版：求人詳細画面"
            }
            is Analytics.Screen.Menu -> {
                "保存した求人一覧画面"
            }
            is Analytics.Screen.Logout -> {
                "閲覧履歴画面"
            }
            is Analytics.Screen.ApplyApp -> {
                "WEB応募：入力画面"
            }
            is Analytics.Screen.ApplyAppComplete -> {
                "応募完了"
            }
            else -> return
        }
        // The same name goes to the app's own logger first and then to the Crashlytics log, so
        // both logs hold matching entries.
        ErrorLogger.log("sendScreen $name")
        FirebaseCrashlytics.getInstance().log(name)
    }

    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
    }

    override fun reset() {
        // If "key_user_id" is absent, setUserId is not called and Crashlytics keeps whatever user
        // id it already had.
        preferences.sharedPreferences.getString("key_user_id", null)?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }

    override fun flush() {
    }
}
