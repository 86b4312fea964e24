/*
 * Robolectric tests of the Compose home screen in a tall window. They find clickable semantics
 * nodes by their texts or their laid-out size, click them or send real touch events, and check the
 * screen that opens, its fragment arguments, the requests the mock server recorded, and what the
 * analytics objects logged. The tests share two pieces of state: the server's request queue, which
 * requests() and waitForBody consume, and Repro's remote config, which is reset after each test.
 * home() must run after each launch and after each return to home, so that the feed's load
 * finishes before the next step.
 */
package jp.taltanor.android.baito.foreign.home

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.currentFragment
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.layOut
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.pause
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.tapInDialog
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.home.HomeScreenViewModel
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The clickable Compose nodes shown in [root] (the activity's window by default), in reading order. */
private fun Activity.clickables(root: View = window.decorView): List<SemanticsNode> {
    // Nodes are collected depth first, in child order, from the merged tree. A button's label
    // therefore shows in its own node's texts, as the searchButtons filter needs.
    val out = mutableListOf<SemanticsNode>()
    fun nodes(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.OnClick) != null) out += n; n.children.forEach(::nodes) }
    fun walk(v: View) {
        // isShown is false when the view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!v.isShown) return
        if (v is ViewRootForTest) nodes(v.layOut().semanticsOwner.rootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/**
 * Gathers text from classic TextViews, depth first, for dialogs that are not built in Compose. A
 * view that is neither a TextView nor a ViewGroup adds nothing.
 */
private fun View.allTexts(): List<String> =
    if (this is android.widget.TextView) listOf(text.toString()) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allTexts() } }.orEmpty()

/**
 * A merged node may carry several Text values; all of them are listed in order.
 */
private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
/**
 * Calls the OnClick action directly, bypassing hit testing, unlike touch() below.
 */
private fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!() }

/** The home screen (Compose in HomeFragment): its feed, its actions, the first-run coach mark, its analytics and flags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp") // tall enough for every section to be composed
class HomeTest : AppTest() {

    /**
     * Drains requests left from earlier work, so each test's first requests() call starts with its
     * own launch.
     */
    @Before fun drain() { requests() }
    /**
     * Resets the remote config flags, so flags a test turns on do not reach the next test.
     */
    @After fun defaults() = Repro.getRemoteConfig().setValuesForTest(emptyMap())

    /** Requests sent since the last call, as "METHOD path?query". */
    private fun requests(): List<String> =
        generateSequence { TestServer.server.mockWebServer.takeRequest(0, TimeUnit.MILLISECONDS) }
            .map { "${it.method} ${it.requestUrl!!.encodedPath.substringAfter("/v2/")}" + (it.requestUrl!!.query?.let { q -> "?$q" } ?: "") }.toList()

    private fun MainActivity.waitForText(text: String) = idleUntil({ "'$text'; shown: " + visibleTexts(this) }) { text in visibleTexts(this) }
    /** Waits for home and its load, so that the load's answer cannot overwrite what the test does next. */
    private fun MainActivity.home() = apply {
        // The ViewModel is taken from the home fragment's own ViewModelStore, so its state is the
        // state the fragment shows.
        val screen = ViewModelProvider(waitForScreen(R.id.navigation_home))[HomeScreenViewModel::class.java]
        idleUntil("the home's load") { !screen.uiState.value.isLoading }
        // The popular-brand header appears only once the loaded feed is shown.
        waitForText("人気ブランド")
    }
    /**
     * Matches exact laid-out sizes; the tests use 320×64 for special banners, 115×86 for brand
     * images and 298×59 for seasonal banners.
     */
    private fun MainActivity.tiles(w: Int, h: Int) = clickables().filter { it.size == IntSize(w, h) }
    private fun MainActivity.searchButtons() = clickables().filter { it.texts == listOf("でさがす") } // location, train, Japanese level

    /** A finger's touch on [node] (it goes to whatever is drawn on top there). */
    private fun MainActivity.touch(node: SemanticsNode) {
        // DOWN and UP are sent at the node's centre with one timestamp through the decor view. A
        // view drawn over the node would receive them instead, which is what the warning test
        // relies on.
        val at = node.boundsInWindow.center
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.x, at.y, 0))
        // Runs the click that the UP event queued before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags the home screen down from its top, as a user pulls to refresh. */
    private fun MainActivity.pullDown() {
        val v = currentFragment()!!.requireView()
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y, 0))
        send(MotionEvent.ACTION_DOWN, 300f)
        // Drags from y 300 to y 900: twenty moves 30 px apart, with 16 ms of main-looper time
        // before each, then UP at 900. Sent to the fragment's root view.
        for (i in 1..20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); send(MotionEvent.ACTION_MOVE, 300f + i * 30f) }
        send(MotionEvent.ACTION_UP, 900f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [word] into the search bar and presses the keyboard's search key. */
    private fun MainActivity.searchFor(word: String) {
        // The search bar is taken to be the first clickable node that has editable text.
        val field = clickables().first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(word))
        // Lets the new text reach state before the IME action reads it to start the search.
        shadowOf(Looper.getMainLooper()).idle()
        field.config[SemanticsActions.OnImeAction].action!!()
    }

    /** Runs [action] on home, checks the screen [id] it opens, then goes back home. */
    private fun MainActivity.opens(id: Int, action: () -> Unit, check: (Fragment) -> Unit = {}) {
        action()
        // check runs on the opened fragment before going back. home() then waits for home to load
        // again, so the next step starts from a settled feed.
        check(waitForScreen(id))
        onBackPressedDispatcher.onBackPressed()
        home()
    }

    /** The body of the next [name] request the app sends. */
    private fun waitForBody(name: String): JsonObject {
        val web = TestServer.server.mockWebServer
        while (true) {
            var r: RecordedRequest? = null
            // Takes requests one at a time and skips those that do not match. Skipped requests are
            // gone for later requests() calls.
            idleUntil(name) { r = web.takeRequest(0, TimeUnit.MILLISECONDS); r != null }
            // Reading the body consumes it, so a request's body is read only once.
            if ("${r!!.method} ${r!!.requestUrl!!.encodedPath.substringAfter("/v2/")}" == name) return Json.parseToJsonElement(r!!.body.readUtf8()).jsonObject
        }
    }

    private fun searchedWord() = waitForBody("POST job_list")["condition"]!!.jsonObject["freeword"]!!.jsonPrimitive.content

    /**
     * The cast is unchecked, so a wrong T fails where the value is used, not here.
     */
    private fun <T> Fragment.arg(key: String): T = @Suppress("UNCHECKED_CAST", "DEPRECATION") (requireArguments().get(key) as T)

    private fun withServerAnswering(path: String, answer: MockResponse, block: () -> Unit) {
        val web = TestServer.server.mockWebServer
        val normal = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // Matches paths by suffix: "/news" catches "/v2/news". Every other request goes to the
            // dispatcher that was in place before.
            override fun dispatch(request: RecordedRequest) = if (request.requestUrl!!.encodedPath.endsWith(path)) answer else normal.dispatch(request)
        }
        // finally restores the previous dispatcher even when block throws, so later steps and
        // tests get normal answers.
        try { block() } finally { web.dispatcher = normal }
    }

    @Test fun feedShowsEverySectionRefreshesAndReloadsAfterAnError() {
        returningUser()
        val app = launchApp().home()
        // Compares as sets, which ignores order and repeats. Requests every launch makes are
        // removed first.
        assertEquals(setOf("GET news", "GET search_condition", "GET job_list_often_searched", "GET search_condition_history", "GET special_banner",
            "GET recommend?frame_id=2100&japanese_level_id=-1&area_id=2&prefecture_id=13", "GET popular_brand?area_id=2"),
            requests().toSet() - setOf("GET temp_save", "POST starting_check", "GET master", "GET master_station"))
        val shown = visibleTexts(app)
        assertTrue(shown.toString(), shown.containsAll(listOf("東京都", "留学生の方へ：週28時間以内で働ける求人を特集しています",
            "おすすめのお仕事", "【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です", "山手線 新宿駅 徒歩3分他", "よく探す条件", "人気ブランド", "特別企画")))
        assertFalse("検索履歴" in shown)
        assertTrue(app.tiles(115, 86).isNotEmpty()) // brand images
        // Exactly two special-banner tiles.
        assertEquals(2, app.tiles(320, 64).size) // special banners

        // a condition kept on the server shows as the often-searched one and in the history after a pull to refresh
        runBlocking { koin<UserRepository>().saveSearchCondition(UserSearchCondition(freeword = "カフェ")) }
        app.pullDown()
        // Two copies: the often-searched card and the history entry.
        idleUntil("the kept condition") { visibleTexts(app).count { it == "東京都 / 「カフェ」" } == 2 }
        assertTrue("GET search_condition" in requests())
        assertTrue(visibleTexts(app).containsAll(listOf("検索履歴", "【カフェスタッフ】おしゃれなカフェで接客デビュー")))

        // a failed load shows the error page under the header; its button loads again
        withServerAnswering("/news", MockResponse().setResponseCode(500)) {
            app.pullDown()
            app.waitForText("通信エラーが発生しました")
            assertFalse("人気ブランド" in visibleTexts(app))
        }
        // Drains the failed attempts, so "GET news" below comes from the reload.
        requests()
        app.tap("再読み込み")
        app.home()
        assertTrue("GET news" in requests())
    }

    @Test fun firstRunShowsTheCoachMarkOverDemoDataThenLoadsTheFeed() {
        returningUser()
        // Without this key, home treats the launch as a first run.
        prefs.edit { remove("key_home_coach_mark_shown") }
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        idleUntil("the coach mark") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val coachMark = ShadowDialog.getLatestDialog()
        assertTrue(app.findViewById<View>(R.id.coach_mark_container_home).isVisible)
        // The key is stored as soon as the coach mark is shown, before the guide is finished.
        assertTrue(prefs.getBoolean("key_home_coach_mark_shown", false))
        assertTrue(requests().none { it == "GET news" }) // demo data only, nothing loaded yet
        repeat(4) { // each tap turns a page; the fourth ends the guide
            // Each tap goes to the first clickable in the dialog's own window, not in the
            // activity's window.
            app.clickables(coachMark.window!!.decorView).first().click()
            pause(300)
        }
        app.home()
        assertFalse(coachMark.isShowing)
        assertFalse(app.findViewById<View>(R.id.coach_mark_container_home).isVisible)
        assertTrue("GET news" in requests())
    }

    @Test fun actionsOpenSearchesTheJobAndTheWebView() {
        // Turns on the seasonal banners that the 298×59 tile step below needs.
        Repro.getRemoteConfig().setValuesForTest(mapOf("top_pickupcontents" to "true"))
        returningUser()
        val app = launchApp().home()
        app.opens(R.id.navigation_search_result, { app.searchFor("カフェ") }) {
            assertEquals("カフェ", searchedWord())
            app.tap("条件を保存") // kept: home now offers it as the often-searched condition and in the history
            // Waits for the save to reach the server, so the kept condition exists when home
            // reloads.
            waitForBody("POST search_condition")
        }
        app.opens(R.id.navigation_search_by_location, { app.searchButtons()[0].click() }) { assertEquals("home_location", it.arg("previousView")) }
        app.opens(R.id.navigation_search_by_train, { app.searchButtons()[1].click() }) { // lines of the current prefecture
            assertEquals("東京都", it.arg<UserSearchCondition>("searchCondition").selectedPrefectureTrain?.name)
        }
        app.opens(R.id.navigation_search_by_japanese_level, { app.searchButtons()[2].click() }) { assertEquals("home_japanese_level", it.arg("previousView")) }
        // A single 28×28 tile must be present; its search carries the condition kept above.
        app.opens(R.id.navigation_search_result, { app.tiles(28, 28).single().click() }) { assertEquals("カフェ", searchedWord()) }
        app.opens(R.id.navigation_search_result, { app.tap("東京都 / 「カフェ」") }) { assertEquals("カフェ", searchedWord()) }
        app.opens(R.id.navigation_search_result, { app.tiles(298, 59).first().click() }) { assertEquals("短期", searchedWord()) }
        app.opens(R.id.navigation_search_result, { app.tiles(115, 86).first().click() }) { assertEquals("いろどり食堂", searchedWord()) }
        app.opens(R.id.navigation_web_view, { app.tiles(320, 64).first().click() }) {
            assertEquals("https://jobs.example/special/student" to "特別企画", it.arg<String>("url") to it.arg<String>("title"))
        }
        app.opens(R.id.navigation_web_view, { app.tap("留学生の方へ：週28時間以内で働ける求人を特集しています") }) {
            assertEquals("https://jobs.example/news/3" to "お知らせ", it.arg<String>("url") to it.arg<String>("title"))
        }
        // the save button of a recommended job saves it, and unsaves it the next time
        requests()
        app.clickables().first { it.texts == listOf("保存") }.click()
        // The first "保存" button belongs to the recommended job J0001.
        assertEquals("J0001", waitForBody("POST temp_save")["job_stock_cd"]!!.jsonPrimitive.content)
        idleUntil("the saved state") { "保存済み" in visibleTexts(app) }
        app.clickables().first { it.texts == listOf("保存済み") }.click()
        // The unsave is a DELETE that carries the job code as a query parameter.
        idleUntil("the unsave") { "DELETE temp_save?job_stock_cd=J0001" in requests() }
        idleUntil("the unsaved state") { "保存済み" !in visibleTexts(app) }
        // Drains again, so the job-detail load check sees only requests sent after the tap.
        requests()
        app.opens(R.id.navigation_job_detail, { app.tap("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です") }) {
            assertEquals("J0001", it.arg("jobStockCd"))
            idleUntil("the job's load") { requests().any { r -> r.startsWith("GET job?job_stock_cd=J0001") } }
        }
    }

    @Test fun screensAndEventsReachEveryTracker() {
        // Each analytics object is cleared first, so the checks below see only this test's screens
        // and events.
        val ga = GoogleAnalytics.getInstance(context).apply { trackers.clear() }
        val firebase = FirebaseAnalytics.getInstance(context).apply { loggedEvents.clear() }
        val crashlytics = FirebaseCrashlytics.getInstance().apply { logs.clear() }
        Repro.trackedEvents.clear()
        Adjust.trackedEvents.clear()
        returningUser()
        val app = launchApp().home()
        val top = "【画面】トップ"
        idleUntil("the top screen") { Repro.trackedEvents.any { it.first == top } }
        app.pullDown() // a refresh does not count the top screen again
        idleUntil("the refresh") { "GET news" in requests() }
        app.tiles(320, 154).first().click() // the often-searched job J0001
        app.waitForScreen(R.id.navigation_job_detail)
        // Crashlytics logs and the Repro JobDetails event both come from the detail screen, so the
        // checks wait for both.
        idleUntil("the detail screen") { crashlytics.logs.isNotEmpty() && Repro.trackedEvents.any { it.first == "JobDetails" } }

        val area = koin<UserRepository>().currentAreaId
        val label = "jobtype_l=飲食・フード&jobtype_m=ホール・接客&job_region=東京都&job_city=新宿区&job_id=J0001"
        // The launch and apply hits are filtered out. The home screen view is named "/<area id>",
        // and the detail event carries the job's category, place and id as its label.
        assertEquals(listOf(mapOf("&t" to "screenview", "&cd" to "/$area"),
            mapOf("&t" to "event", "&cd" to "/$area", "&ec" to "案件詳細", "&ea" to "案件詳細", "&el" to label),
            mapOf("&t" to "screenview", "&cd" to "/job/J0001")),
            ga.trackers.single().sentHits.filter { it["&ea"] != "起動" && it["&ea"] != "応募情報" })
        assertEquals(listOf("screen_view:Top", "TopSearchConditionList", "screen_view:JobDetails"),
            firebase.loggedEvents.filter { it.first != "Launch" && it.first != "JobDetailInfo" }.map { (n, b) -> n + (b?.getString("screen_name")?.let { ":$it" } ?: "") })
        assertEquals(listOf(top, "TopSearchConditionList", "JobDetails"), Repro.trackedEvents.map { it.first }.filter { it != "Launch" && it != "JobDetailInfo" })
        assertEquals(mapOf("area_id" to area), Repro.trackedEvents.first { it.first == top }.second)
        assertTrue(Adjust.trackedEvents.map { it.eventToken }.contains("TopSearchConditionList"))
        assertEquals(listOf("留学生版：求人詳細画面"), crashlytics.logs)
        val user = prefs.getString("key_user_id", null)!!
        // The same stored user id reaches all four trackers.
        assertEquals(listOf(user, user, user, user), listOf(firebase.userId, Repro.userId, crashlytics.userId, Adjust.sessionCallbackParameters["user_id"]))
    }

    @Test fun remoteConfigGatesSeasonalBannersNewCountAndEmptySearchRecommendations() {
        returningUser()
        val app = launchApp().home()
        runBlocking { koin<UserRepository>().saveSearchCondition(UserSearchCondition()) } // kept: all of Tokyo
        app.pullDown()
        idleUntil("the kept condition") { visibleTexts(app).count { it == "東京都" } == 3 } // area label, often-searched, history
        // defaults: no seasonal banners (not even asked for), no new count
        assertTrue(requests().none { it.startsWith("GET seasonal_baito") })
        // No seasonal-banner tile appears while the flag is off.
        assertTrue(app.tiles(298, 59).isEmpty())
        assertTrue(visibleTexts(app).none { it.startsWith("新着") })

        Repro.getRemoteConfig().setValuesForTest(mapOf("top_pickupcontents" to "true", "top_newjobs" to "true"))
        app.pullDown()
        idleUntil("the seasonal banners") { app.tiles(298, 59).isNotEmpty() }
        assertTrue("GET seasonal_baito?area_id=2" in requests())
        // Matches "新着" followed by a positive count with no leading zero, then "件".
        assertTrue(visibleTexts(app).toString(), visibleTexts(app).any { it.matches(Regex("新着[1-9][0-9]*件")) })

        // an empty search result offers recommended jobs only when joblist_recommend is on
        app.searchFor("該当なしのことば")
        app.waitForScreen(R.id.navigation_search_result)
        app.waitForText("条件に合う求人はありませんでした。")
        // Gives a recommend request time to be sent before the check that none was sent.
        pause(500)
        assertTrue(requests().none { it.startsWith("GET recommend") })
        app.onBackPressedDispatcher.onBackPressed()
        // Goes back home and waits for it to settle before the flag changes.
        app.home()
        Repro.getRemoteConfig().setValuesForTest(mapOf("joblist_recommend" to "true"))
        // Drains earlier traffic, so the recommend request found below comes from this second
        // search.
        requests()
        app.searchFor("該当なしのことば")
        app.waitForScreen(R.id.navigation_search_result)
        app.waitForText("おすすめの求人")
        assertTrue("GET recommend?frame_id=2100&japanese_level_id=-1&area_id=2&prefecture_id=13" in requests())
    }

    @Test fun aWarningShowsItsMessageAndLeavesHomeUsable() {
        returningUser()
        // Answers news with common.code 1, a message and a null body.
        withServerAnswering("/news", MockResponse().setBody("""{"common":{"code":1,"messages":[{"id":"common","message":"ただいま混み合っています"}]},"body":null}""")) {
            val app = launchApp()
            // The warning dialog is read through its classic TextViews, since clickables only sees
            // Compose nodes.
            idleUntil("the warning") { ShadowDialog.getLatestDialog()?.window?.decorView?.allTexts()?.contains("ただいま混み合っています") == true }
            tapInDialog("OK")
            app.waitForScreen(R.id.navigation_home)
            // Dismissing the warning does not close the activity.
            assertFalse(app.isFinishing)
            // the loader is gone: a touch on the location button reaches it
            app.touch(app.searchButtons()[0])
            app.waitForScreen(R.id.navigation_search_by_location)
        }
    }

    @Test fun withoutAPrefectureTheAreaShowsAndTrainSearchStartsAtThePrefectures() {
        returningUser()
        // Removes the stored prefecture, so only the area is known.
        prefs.edit { remove("key_current_prefecture_id"); remove("key_current_prefecture_name") }
        val app = launchApp().home()
        assertTrue(visibleTexts(app).contains("関東"))
        // Without a prefecture, the recommend request has no prefecture_id.
        assertTrue(requests().contains("GET recommend?frame_id=2100&japanese_level_id=-1&area_id=2"))
        app.searchButtons()[1].click()
        // With no prefecture, the train button opens prefecture selection instead of the train
        // lines.
        assertEquals("home_train", app.waitForScreen(R.id.navigation_search_by_prefecture).arg<String>("previousView"))
    }
}
