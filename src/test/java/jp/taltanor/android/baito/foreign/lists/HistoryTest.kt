/*
 * Robolectric tests drive the history tab of MainActivity. Each test seeds server-side state
 * through the Koin-provided JobRepository or ApplyApi, switches tabs, and waits with idleUntil for
 * the expected texts. It then checks the screen together with the requests that Sent recorded.
 * Remote-config flags are set with setValuesForTest inside try/finally, so a failing assertion
 * still resets them for the next test. The top-level helpers reportDialog, find and click reach
 * the report dialog's views by their shown text.
 */
package jp.taltanor.android.baito.foreign.lists

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.api.ApplyApi
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApply
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApplyJobStockCdList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApplyQuestionnaireList
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.TestServer
import com.google.firebase.analytics.FirebaseAnalytics
import io.repro.android.Repro
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The browse-history and apply-history tabs, and the apply report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HistoryTest : AppTest() {

    @Test fun historyTabsShowBrowsedAndAppliedJobsAndTakeTheApplyReport() {
        // Drains requests already queued at the server and forgets them, so the isNotEmpty checks
        // below see only this test's traffic.
        Sent.clear()
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        // looked at two jobs and applied to one earlier
        runBlocking {
            // Each load records a browse: J0001 first, then J0002. The order check below expects
            // the newest browse on top, so J0002's shop comes above J0001's.
            koin<JobRepository>().run { loadJob("J0001", null); loadJob("J0002", null) }
            // Applies straight through the API, so the apply history holds J0001 without going
            // through the apply form.
            koin<ApplyApi>().postApply(applyToJ0001)
        }

        app.findViewById<View>(R.id.bottom_tab_history).performClick()
        app.waitForScreen(R.id.navigation_history)
        // Formats today's date the way the list's date header shows it. The header must appear
        // above the first shop of the day.
        val today = SimpleDateFormat("yyyy年M月d日", Locale.ROOT).format(Date())
        idleUntil({ "the browse history; shown: " + visibleTexts(app) }) { "カフェ・ソレイユ 渋谷道玄坂店" in visibleTexts(app) }
        assertTrue(Sent.to("browsing_job_history").isNotEmpty())
        val texts = visibleTexts(app)
        // indexOf gives -1 for a missing text, so "in 0 until" requires the date to be both
        // present and placed before the shop.
        assertTrue(texts.toString(), texts.indexOf(today) in 0 until texts.indexOf("カフェ・ソレイユ 渋谷道玄坂店"))
        assertTrue(texts.indexOf("カフェ・ソレイユ 渋谷道玄坂店") < texts.indexOf("いろどり食堂 新宿西口店"))

        // saving from this list
        app.row("カフェ・ソレイユ 渋谷道玄坂店").findViewById<View>(R.id.cassette_button_save).performClick()
        // The row's save button must send a POST to temp_save.
        idleUntil("the save") { Sent.to("temp_save").any { it.startsWith("POST") } }
        // Reads the saved list back through the repository. It must hold exactly J0002, the job of
        // the tapped row.
        idleUntil("the job saved") { runBlocking { koin<JobRepository>().getSavedJobList(null) }.list.map { it.jobStockCd } == listOf("J0002") }

        app.tap("応募履歴")
        idleUntil({ "the apply history; shown: " + visibleTexts(app) }) { "お店から連絡はありましたか？" in visibleTexts(app) }
        assertTrue(Sent.to("apply_history").isNotEmpty())
        // The cassette is found by its question text and must also hold J0001's shop and both
        // answer buttons.
        app.row("お店から連絡はありましたか？").let { row ->
            assertTrue(texts(row).toString(), texts(row).containsAll(listOf("いろどり食堂 新宿西口店", "連絡があった", "まだ連絡がない")))
        }

        // the answer with a next question opens the report dialog with it
        app.tap("連絡があった")
        // Waits until a DialogFragment under the nav host has a window.
        val dialog = app.reportDialog()
        idleUntil("the second question") { "面接の結果はどうでしたか？" in texts(dialog) }
        // the second question can't be closed; more than 100 characters (surrogate pairs count once) can't be sent
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.apply_report_close_button).visibility)
        val input = dialog.findViewById<EditText>(R.id.apply_report_input)
        // Each repeat is one surrogate pair, which is two chars. So 100 repeats are 200 UTF-16
        // chars, yet the counter must read 100/100 with the answers still enabled.
        input.setText("\uD83D\uDE00".repeat(100))
        idleUntil("100/100") { "100/100" in texts(dialog) && dialog.find("採用された")!!.isEnabled }
        // 101 pairs read 101/100, one over the limit, which disables the answers.
        input.setText("\uD83D\uDE00".repeat(101))
        idleUntil("the answers to be disabled") { "101/100" in texts(dialog) && !dialog.find("採用された")!!.isEnabled }
        input.setText("来週から働きます")
        // The eight plain characters read 8/100 and enable the answers again.
        idleUntil("the answers to be enabled") { "8/100" in texts(dialog) && dialog.find("採用された")!!.isEnabled }
        // Both trackers' logs are emptied just before answering, so the equality checks below see
        // only events fired by this report.
        val firebase = FirebaseAnalytics.getInstance(context).apply { loggedEvents.clear() }
        Repro.trackedEvents.clear()
        dialog.click("採用された")
        // The dialog is gone once the current destination is the history screen again.
        idleUntil("the dialog to close") { app.navController.currentDestination?.id == R.id.navigation_history }

        // the answers go to the trackers as one event with the job's codes (the free-text question with its text)
        val report = mapOf("job_stock_cd" to "J0001", "client_cd" to "C001", "client_shop_cd" to "J0001-S1",
            "お店から連絡はありましたか？" to "連絡があった", "面接の結果はどうでしたか？" to "来週から働きます")
        // Waits for both trackers, since the two events may arrive at different times.
        idleUntil("the report's events") { Repro.trackedEvents.any { it.first == "Job" } && firebase.loggedEvents.any { it.first == "Job" } }
        assertEquals(listOf(report), Repro.trackedEvents.filter { it.first == "Job" }.map { it.second })
        // Turns each Firebase Bundle into a string map with getString per key. This lets it be
        // compared with the same map that Repro received.
        assertEquals(listOf(report), firebase.loggedEvents.filter { it.first == "Job" }.map { (_, b) -> b!!.keySet().associateWith { b.getString(it) } })

        // reported: the question is gone from the cassette and stays gone
        idleUntil("the question to go") { "お店から連絡はありましたか？" !in visibleTexts(app) }
        // The reported key joins the job, client and shop codes with underscores, giving
        // J0001_C001_J0001-S1.
        assertEquals(setOf("J0001_C001_J0001-S1"), prefs.getStringSet("key_reported_job", null))
        assertTrue("いろどり食堂 新宿西口店" in visibleTexts(app))
        // Forces a reload from the server. The question must stay hidden afterwards, not only in
        // the list already on screen.
        app.reopenApplyTab()
        assertFalse("お店から連絡はありましたか？" in visibleTexts(app))
    }

    @Test fun emptyApplyHistoryRecommendsOnlyWhenEnabledAndAnAnswerWithoutFollowUpIsReportedAtOnce() {
        Sent.clear()
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.findViewById<View>(R.id.bottom_tab_history).performClick()
        app.waitForScreen(R.id.navigation_history)
        // Reads the first recommended shop straight from the repository, to know which text a
        // shown recommendation would have.
        val first = runBlocking { koin<JobRepository>().getRecommendList(2100) }.first().shopName!!
        app.reopenApplyTab()
        idleUntil({ "the empty message; shown: " + visibleTexts(app) }) { "応募した求人はまだありません" in visibleTexts(app) }
        // With the flag unset, the empty message appears without any recommendation.
        assertFalse(first in visibleTexts(app))

        // With the flag on, the empty message and the recommendation must show together.
        Repro.getRemoteConfig().setValuesForTest(mapOf("applicationhistory_recommend" to "true"))
        try {
            app.reopenApplyTab()
            idleUntil({ "the recommendations; shown: " + visibleTexts(app) }) { first in visibleTexts(app) }
            assertTrue("応募した求人はまだありません" in visibleTexts(app))
        } finally {
            Repro.getRemoteConfig().setValuesForTest(emptyMap())
        }

        runBlocking { koin<ApplyApi>().postApply(applyToJ0001) }
        app.reopenApplyTab()
        // The answer with no follow-up question opens no dialog. It reports at once, and the
        // destination stays on the history screen.
        app.tap("まだ連絡がない")
        idleUntil("the question to go") { "お店から連絡はありましたか？" !in visibleTexts(app) }
        assertEquals(R.id.navigation_history, app.navController.currentDestination?.id)
        assertEquals(setOf("J0001_C001_J0001-S1"), prefs.getStringSet("key_reported_job", null))
    }

    @Test fun browseHistoryHeaderOpensTheLastSearchWhenEnabled() {
        Sent.clear()
        returningUser()
        Repro.getRemoteConfig().setValuesForTest(mapOf("browsinghistory_searchcondition" to "true"))
        try {
            val app = launchApp()
            app.waitForScreen(R.id.navigation_home)
            // A free-word search followed by a job load gives the browse history a last search for
            // its header.
            runBlocking { koin<JobRepository>().run { getSearchResultJobList(UserSearchCondition(freeword = "カフェ"), 1); loadJob("J0002", null) } }
            app.findViewById<View>(R.id.bottom_tab_history).performClick()
            app.waitForScreen(R.id.navigation_history)
            // The header label is built from the prefecture and the quoted free word.
            app.tap("東京都 / 「カフェ」")
            app.waitForScreen(R.id.navigation_search_result)
            // Two job_list requests are expected: the repository's search and the header's rerun
            // of it.
            idleUntil("the search") { Sent.to("job_list").size == 2 }
            assertTrue(TestServer.server.let { Sent.bodies("job_list").last() }.contains("\"freeword\":\"カフェ\""))
        } finally {
            Repro.getRemoteConfig().setValuesForTest(emptyMap())
        }
    }

    /**
     * Counts apply_history requests, switches to the other tab and back, and waits for a new
     * request. A recorded request does not mean the list is redrawn, so a 300 ms wall-clock pause
     * follows.
     */
    private fun MainActivity.reopenApplyTab() {
        val loads = Sent.to("apply_history").size
        tap("閲覧履歴")
        tap("応募履歴")
        idleUntil("the apply history to reload") { Sent.to("apply_history").size > loads }
        val end = System.currentTimeMillis() + 300
        idleUntil("a pause") { System.currentTimeMillis() > end }
    }

    /**
     * Applies to J0001 at shop J0001-S1, the codes that the reported key and the tracker events
     * expect.
     */
    private val applyToJ0001 = RequestApiApply(
        listOf(RequestApiApplyJobStockCdList("J0001", listOf("J0001-S1"))), "山田 太郎", "タロウ", "taro@example.com",
        "20000101", "1", "090-1234-5678", "1", "13", "13-1", 0, address = "新宿1-1-1", workablePeriod = "1年以上",
        questionnaireList = listOf(RequestApiApplyQuestionnaireList(1, listOf("留学")), RequestApiApplyQuestionnaireList(3, listOf("同意する")))
    )
}

/** The apply report dialog's view, once it shows. */
fun MainActivity.reportDialog(): View {
    var view: View? = null
    // Searches only the nav host's child fragments. It takes the first DialogFragment whose dialog
    // already has a window, and keeps retrying until one does.
    idleUntil("the report dialog") {
        view = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView
        view != null
    }
    return view!!
}

/** The shown TextView with [text] inside [this]. */
fun View.find(text: String): View? = when {
    // Depth-first, children in order, so the first shown TextView whose text is exactly [text]
    // wins. Buttons are TextViews, so answer buttons match too.
    this is android.widget.TextView && this.text.toString() == text && isShown -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Clicks the clickable view holding [text] inside [this]. */
fun View.click(text: String) {
    var target: View? = null
    idleUntil({ "'$text' to show; shown: " + texts(this) }) { target = find(text); target != null }
    var c: View? = target
    // The matched text may sit in a non-clickable label, so this walks up to the nearest clickable
    // ancestor. If there is none, c!! throws.
    while (c != null && !c.isClickable) c = c.parent as? View
    c!!.performClick()
}
