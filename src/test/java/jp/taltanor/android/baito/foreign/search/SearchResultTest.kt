/*
 * Tests the search result screen and provides top-level helpers that other tests share. search
 * types into home's Compose search field and sends its IME action, and searchFromHome does that
 * for a returning user. sentRequests and waitForRequest read what the app sent to the mock web
 * server. sentRequests drains the server's queue, so every call, including each poll inside
 * waitForRequest, consumes what it returns, and a later call sees only newer requests. The tests
 * cover paging, sorting and saving, coach marks over demo jobs, a failing server, empty results
 * with and without the remote recommendation flag, and coming back from a job's detail.
 */
package jp.taltanor.android.baito.foreign.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.layOut
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.tapInDialog
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Requests the app sent since the last call, as "METHOD name" to the JSON body. */
fun sentRequests(): List<Pair<String, JsonObject?>> =
    generateSequence { TestServer.server.mockWebServer.takeRequest(0, TimeUnit.MILLISECONDS) }.map { r ->
        "${r.method} ${r.requestUrl!!.pathSegments.last()}" to r.body.clone().readUtf8().takeIf(String::isNotBlank)?.let { Json.parseToJsonElement(it).jsonObject }
    }.toList()

/** Waits until the last [name] the app sent meets [until]; returns its condition (or whole body). */
fun waitForRequest(name: String, until: (JsonObject) -> Boolean = { true }): JsonObject {
    var found: JsonObject? = null
    idleUntil({ "$name; last: $found" }) {
        // Each poll drains the queue and keeps the last matching request. found becomes its
        // "condition" object; failing that, the whole body, as for the saved condition whose
        // fields are read at top level below; failing that, an empty object for a request with no
        // body. A poll with no match keeps the value found earlier.
        sentRequests().lastOrNull { it.first == name }?.let { (_, b) -> found = b?.get("condition")?.jsonObject ?: b ?: JsonObject(emptyMap()) }
        // until is checked on the latest match only, so a request that fails it is consumed and
        // the wait goes on for a newer one.
        found?.let(until) == true
    }
    return found!!
}

/** Types [text] into the shown Compose text field and presses its IME action, as a user searching from home. */
fun Activity.search(text: String) {
    // Searches each Compose root's unmerged semantics tree depth-first, and ordinary view groups
    // in child order. The search stops at the first node for which action returns true, so only
    // that node is acted on.
    fun find(v: View, action: (SemanticsNode) -> Boolean): Boolean {
        if (v is ViewRootForTest) {
            fun walk(n: SemanticsNode): Boolean = action(n) || n.children.any(::walk)
            if (walk(v.layOut().semanticsOwner.unmergedRootSemanticsNode)) return true
        }
        return v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it), action) }
    }
    // Waits until some node accepts text input.
    idleUntil({ "a text field; shown: " + visibleTexts(this) }) { find(window.decorView) { it.config.getOrNull(SemanticsActions.SetText) != null } }
    // Sets the text through the first node with a SetText action. invoke gives a Boolean, which is
    // non-null whenever the action exists, and that ends the search.
    find(window.decorView) { n -> n.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) != null }
    // Runs queued main-looper work so the new text is in place before the IME action is sent.
    shadowOf(Looper.getMainLooper()).idle()
    // The IME action goes to the first node that has one.
    find(window.decorView) { n -> n.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() != null }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A returning user searches [word] from home's search bar and gets the result screen. */
fun AppTest.searchFromHome(word: String): MainActivity {
    returningUser()
    val app = launchApp()
    app.waitForScreen(R.id.navigation_home)
    // Discards the requests home sent at launch, so a later waitForRequest sees only those of the
    // search.
    sentRequests()
    app.search(word)
    app.waitForScreen(R.id.navigation_search_result)
    return app
}

/** Search results. */
@RunWith(RobolectricTestRunner::class)
class SearchResultTest : AppTest() {

    /**
     * Resets remote config after each test, so the recommendation flag set in
     * emptyAndFailedSearches does not carry over.
     */
    @After fun defaults() = Repro.getRemoteConfig().setValuesForTest(emptyMap())

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.search_result_list)
    private fun MainActivity.shows(vararg texts: String) = idleUntil({ "${texts.toList()}; shown: " + visibleTexts(this) }) { visibleTexts(this).containsAll(texts.toList()) }

    @Test fun searchPagesSortsAndSavesTheCondition() {
        val app = searchFromHome("東京都")
        // Compared as text, so key order counts too. The returning user's area and prefecture come
        // first, then the free word and the default sort osusume.
        assertEquals("""{"area_top":"2","prefecture_top_id":"13","freeword":"東京都","sort_type":"osusume"}""", waitForRequest("POST job_list").toString())
        app.shows("東京都 / 「東京都」", "20件", "1/20")
        assertEquals(12, app.list().adapter!!.itemCount) // header, 10 jobs, loading more
        // scrolling to the end loads the next page, and the label counts the jobs seen
        idleUntil("the second page") { app.list().scrollBy(0, 3000); app.list().adapter!!.itemCount == 21 }
        // Exactly one job_list request has come since the first wait. page_no sits beside the
        // condition in the body, as a JSON number.
        assertEquals("2", sentRequests().single { it.first == "POST job_list" }.second!!["page_no"].toString())
        idleUntil("the visible count") { app.list().scrollBy(0, 3000); "20/20" in visibleTexts(app) }

        // Back at the top, so the sort button is on screen.
        app.list().scrollToPosition(0)
        app.tap("おすすめ順")
        tapInDialog("新着順")
        assertEquals("\"new\"", waitForRequest("POST job_list")["sort_type"].toString())
        app.shows("新着順", "20件")

        app.tap("条件を保存")
        val saved = waitForRequest("POST search_condition")
        assertEquals(listOf("\"東京都\"", "\"new\""), listOf(saved["freeword"].toString(), saved["sort_type"].toString()))
        app.shows("検索条件を保存しました")
    }

    @Test fun firstVisitWalksThroughTheCoachMarksOnDemoJobs() {
        returningUser()
        // With this flag cleared, the visit counts as the first, so the coach marks show.
        prefs.edit().remove("key_search_result_coach_mark_shown").commit()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        sentRequests()
        app.search("東京都")
        app.waitForScreen(R.id.navigation_search_result)
        app.shows("サンプル店 1", "3件")
        val overlay = app.findViewById<View>(R.id.coach_mark_container)
        assertTrue(overlay.isShown)
        // The coach marks run over demo jobs with a count of 3, and no job_list request is sent
        // while they are up.
        assertTrue(sentRequests().none { it.first == "POST job_list" })
        // four more steps, one per tap on the overlay; the last one hides it and runs the real search
        repeat(4) {
            // Each tap is framed by a second of main-looper time, letting each step's change
            // finish.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            overlay.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertEquals("\"東京都\"", waitForRequest("POST job_list")["freeword"].toString())
        app.shows("東京都 / 「東京都」", "20件", "1/20")
        assertFalse(overlay.isShown)
        // Finishing the steps stores the flag as true.
        assertTrue(prefs.getBoolean("key_search_result_coach_mark_shown", false))
    }

    @Test fun emptyAndFailedSearches() {
        val web = TestServer.server.mockWebServer
        val server = web.dispatcher
        // Answers job_list with HTTP 500 and forwards every other request to the original
        // dispatcher, so the rest of the start is unaffected.
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("job_list")) MockResponse().setResponseCode(500) else server.dispatch(request)
        }
        val app = try {
            searchFromHome("東京都").also { waitForRequest("POST job_list"); it.shows("再読み込み") }
        } finally {
            // Restored in finally, so the retry below and later tests get real answers even if the
            // wait above fails.
            web.dispatcher = server
        }
        // The retry button sends the same search again, which now succeeds.
        app.tap("再読み込み")
        assertEquals("\"東京都\"", waitForRequest("POST job_list")["freeword"].toString())
        app.shows("20件")

        // nothing found: the empty page, without recommendations while the remote flag is off...
        app.tap("おすすめ順")
        tapInDialog("時給が高い順")
        app.findViewById<View>(R.id.search_result_back_button).performClick()
        app.waitForScreen(R.id.navigation_home)
        app.search("該当なしのことば")
        app.waitForScreen(R.id.navigation_search_result)
        // home's new search drops the sort chosen before
        assertEquals("\"osusume\"", waitForRequest("POST job_list")["sort_type"].toString())
        app.shows("条件に合う求人はありませんでした。")
        // Runs for a full second of wall-clock time, giving recommendations a chance to appear,
        // before checking that none did.
        val end = System.currentTimeMillis() + 1000
        idleUntil("a moment") { System.currentTimeMillis() > end }
        assertTrue("おすすめの求人" !in visibleTexts(app))

        // ...and with them once it is on
        Repro.getRemoteConfig().setValuesForTest(mapOf("joblist_recommend" to "true"))
        // Back to home for the same search, now with the flag on.
        app.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.navigation_home)
        app.search("該当なしのことば")
        app.shows("条件に合う求人はありませんでした。", "おすすめの求人", "いろどり食堂 新宿西口店")
    }

    @Test fun aJobOpenedFromTheListComesBackToTheSameListWithoutSearchingAgain() {
        val app = searchFromHome("東京都")
        app.shows("20件")
        app.list().scrollToPosition(5)
        // Waits until the layout manager reports position 5 as the first visible item.
        idleUntil("scrolled") { (app.list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 5 }
        // A job title, taken as the first visible text that starts with 【.
        val job = visibleTexts(app).first { it.startsWith("【") }
        app.tap(job)
        app.waitForScreen(R.id.navigation_job_detail)
        // Drains the requests sent so far, so the check at the end sees only those sent after
        // going back.
        sentRequests()
        app.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.navigation_search_result)
        app.shows(job, "東京都 / 「東京都」")
        // The list keeps its scroll position and its data: position 5 is first again, and no
        // job_list request was sent.
        assertEquals(5, (app.list().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertTrue(sentRequests().none { it.first == "POST job_list" })
    }
}
