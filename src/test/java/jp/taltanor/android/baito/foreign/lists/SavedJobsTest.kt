/*
 * Robolectric tests cover the saved-jobs tab. Jobs are saved through JobRepository, then the tab
 * is opened. The tests check sorting, unsaving and resaving, deleting, the unread badge, reloading
 * after a failure, and both apply paths. The top-level helpers are shared by tests in this
 * package. Sent drains the mock server's request queue into one ordered list. answered waits until
 * a temp_save request is followed by a refetch. row and texts find list rows and their shown texts
 * by walking the view tree.
 */
package jp.taltanor.android.baito.foreign.lists

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The saved-jobs tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SavedJobsTest : AppTest() {
    /**
     * Runs after every test, even a failing one, so no flag leaks into the next test.
     */
    @After fun resetRemoteConfig() = Repro.getRemoteConfig().setValuesForTest(emptyMap())

    @Test fun savedTabListsSortsUnsavesDeletesAndApplies() {
        Sent.clear()
        returningUser()
        // Turns on the footer_savedjobs flag that the unread badge depends on.
        Repro.getRemoteConfig().setValuesForTest(mapOf("footer_savedjobs" to "true"))
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        // saved earlier from other screens
        runBlocking { koin<JobRepository>().run { saveJob("J0001"); saveJob("J0005") } }

        app.findViewById<View>(R.id.bottom_tab_save).performClick()
        app.waitForScreen(R.id.navigation_save)
        idleUntil({ "saved jobs; shown: " + visibleTexts(app) }) { "ラーメン一心 新大久保店" in visibleTexts(app) }
        // The first load uses save order.
        assertTrue(Sent.last("temp_save").startsWith("GET /v2/temp_save?sort_type=save"))
        // newest saved first, both unread: the tab shows the badge
        val texts = visibleTexts(app)
        assertTrue(texts.toString(), texts.indexOf("ラーメン一心 新大久保店") in 0 until texts.indexOf("いろどり食堂 新宿西口店"))
        // bottomNavigationSaveOverlay is the tab's unread badge.
        assertTrue(app.binding.bottomNavigationSaveOverlay.isShown)

        app.tap("保存順")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(1), 1, 1) }
        idleUntil("the list sorted by newest") { Sent.last("temp_save") == "GET /v2/temp_save?sort_type=new" && "新着順" in visibleTexts(app) }
        idleUntil("J0001 first") { visibleTexts(app).let { it.indexOf("いろどり食堂 新宿西口店") in 0 until it.indexOf("ラーメン一心 新大久保店") } }

        // unsave and save again with the row's save button: the row stays
        app.row("いろどり食堂 新宿西口店").findViewById<View>(R.id.cassette_button_save).performClick()
        // Unsaving keeps the row but flips its button label.
        answered("DELETE /v2/temp_save?job_stock_cd=J0001")
        assertTrue("保存" in texts(app.row("いろどり食堂 新宿西口店")))
        app.row("いろどり食堂 新宿西口店").findViewById<View>(R.id.cassette_button_save).performClick()
        // The two saveJob calls above sent two POSTs, so this resave makes three.
        idleUntil("the save") { Sent.to("temp_save").count { it.startsWith("POST") } == 3 }
        answered("POST /v2/temp_save")
        assertTrue("保存済み" in texts(app.row("いろどり食堂 新宿西口店")))

        // delete removes the row
        app.row("ラーメン一心 新大久保店").findViewById<View>(R.id.cassette_button_delete).performClick()
        answered("DELETE /v2/temp_save?job_stock_cd=J0005")
        assertFalse("ラーメン一心 新大久保店" in visibleTexts(app))
        // The delete must also reach the server: the saved list read back holds only J0001.
        assertEquals(listOf("J0001"), runBlocking { koin<JobRepository>().getSavedJobList(null) }.list.map { it.jobStockCd })

        // apply in the app opens the apply form with the job loaded from the server
        app.tap("アプリで応募")
        app.waitForScreen(R.id.navigation_apply_app_fragment)
        // The apply form fetches the job by its code rather than reusing the list's copy.
        assertTrue(Sent.last("job").startsWith("GET /v2/job?job_stock_cd=J0001"))
        app.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.navigation_save)
        app.tap("電話で応募")
        app.waitForScreen(R.id.navigation_apply_tel)
    }


    @Test fun aFailedLoadOffersReloadAndAnEmptiedListSaysSoWithoutBadgeWhenTheFlagIsOff() {
        Sent.clear()
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        runBlocking { koin<JobRepository>().saveJob("J0002") }
        val web = TestServer.server.mockWebServer
        val real = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // Only temp_save fails; other endpoints still answer so the rest of the app loads.
            override fun dispatch(request: RecordedRequest) =
                if ("temp_save" in request.path!!) MockResponse().setResponseCode(500) else real.dispatch(request)
        }
        try {
            app.findViewById<View>(R.id.bottom_tab_save).performClick()
            idleUntil({ "the error page; shown: " + visibleTexts(app) }) { "再読み込み" in visibleTexts(app) }
            assertFalse("カフェ・ソレイユ 渋谷道玄坂店" in visibleTexts(app))
        } finally {
            web.dispatcher = real
        }
        app.tap("再読み込み")
        idleUntil({ "the saved job; shown: " + visibleTexts(app) }) { "カフェ・ソレイユ 渋谷道玄坂店" in visibleTexts(app) }
        assertFalse("再読み込み" in visibleTexts(app))
        // unread, but the footer_savedjobs flag is off: no badge
        assertFalse(app.binding.bottomNavigationSaveOverlay.isShown)

        app.row("カフェ・ソレイユ 渋谷道玄坂店").findViewById<View>(R.id.cassette_button_delete).performClick()
        idleUntil({ "the empty list; shown: " + visibleTexts(app) }) { "保存した求人はありません" in visibleTexts(app) }
        // Deleting the last row must send the DELETE for J0002 and leave the empty message.
        assertTrue("DELETE /v2/temp_save?job_stock_cd=J0002" in Sent.to("temp_save"))
    }
}

/** Waits until the last [request] to temp_save went through and the app took in its answer. */
fun answered(request: String) {
    // The request must exist, and a later GET refetch must follow it. For example, [GET, DELETE,
    // GET] gives 1 in 0 until 2 and passes, while [GET, DELETE] gives 1 in 0 until 0 and keeps
    // waiting. The 300 ms pause then lets the refetched list render.
    idleUntil(request) { Sent.to("temp_save").let { it.lastIndexOf(request) in 0 until it.lastIndexOf("GET /v2/temp_save") } }
    val end = System.currentTimeMillis() + 300
    idleUntil("a pause") { System.currentTimeMillis() > end }
}

/** The list row that shows [text]. */
fun android.app.Activity.row(text: String): View {
    var found: View? = null
    idleUntil({ "a row with '$text'; shown: " + visibleTexts(this) }) {
        // Rows are searched only among RecyclerView children; the first row whose shown texts
        // contain [text] wins.
        found = findRows(window.decorView).firstOrNull { text in texts(it) }
        found != null
    }
    return found!!
}

private fun findRows(v: View): List<View> = when {
    // Stops at a RecyclerView and takes its direct children as rows, without searching inside them
    // for further lists.
    v is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
    // Hidden groups are skipped, so rows of a hidden tab's list are never found.
    v is android.view.ViewGroup && v.isShown -> (0 until v.childCount).flatMap { findRows(v.getChildAt(it)) }
    else -> emptyList()
}

fun texts(v: View): List<String> = when {
    // A hidden view yields nothing, and neither does anything beneath it.
    !v.isShown -> emptyList()
    v is android.widget.TextView -> listOf(v.text.toString())
    v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** What the app sent to the stand-in server, as "METHOD /path?query", oldest first. */
object Sent {
    /**
     * Pairs of "METHOD path" and body text, kept for the whole run until clear.
     */
    private val all = mutableListOf<Pair<String, String>>()
    fun to(endpoint: String): List<String> = sent(endpoint).map { it.first }
    fun bodies(endpoint: String): List<String> = sent(endpoint).map { it.second }
    private fun sent(endpoint: String): List<Pair<String, String>> {
        while (true) {
            // A zero timeout returns null as soon as the server queue is empty, so this drains
            // without waiting.
            val r = TestServer.server.mockWebServer.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS) ?: break
            // The body is read from a clone, so the recorded request's buffer stays unread.
            all += "${r.method} ${r.path}" to r.body.clone().readUtf8()
        }
        // Matches on the path before the query, so "job" does not match job_list, and a query with
        // the name in it never counts.
        return all.filter { it.first.substringBefore('?').endsWith("/$endpoint") }
    }
    /**
     * Gives an empty string when no request went to the endpoint.
     */
    fun last(endpoint: String) = to(endpoint).lastOrNull().orEmpty()
    /**
     * to("") only drains the queue first, so requests taken before the clear are dropped too.
     */
    fun clear() { to(""); all.clear() }
}
