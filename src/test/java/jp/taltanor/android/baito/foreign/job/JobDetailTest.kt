/*
 * Robolectric tests drive the app from launch to the job detail screen and check its texts, the
 * requests it sends to the mock web server and the activities it starts. Requests gathers recorded
 * requests so a test can wait for one by method and path, whatever order they arrive in. The view
 * and fragment helpers find what the tests then tap or inspect. The first test clears Requests
 * before launching, so only requests from its own run can match.
 */
package jp.taltanor.android.baito.foreign.job

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.ui.home.HomeFragmentDirections
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import jp.taltanor.android.baito.foreign.withFirstRequestFailing
import nc.TopImagePagerAdapter
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Requests the stand-in server got, in order; those [awaitRequest] passed over stay for the next call. */
internal object Requests {
    /**
     * Holds requests already taken from the server but not yet matched; being in an object, it
     * outlives a single test until clear empties it.
     */
    private val pending = ArrayList<RecordedRequest>()
    /**
     * takeRequest with a 1 ms timeout gives null once nothing is queued, which ends the sequence,
     * so drain moves everything queued without blocking for long.
     */
    private fun drain() { generateSequence { TestServer.server.mockWebServer.takeRequest(1, TimeUnit.MILLISECONDS) }.forEach { pending += it } }
    fun clear() { drain(); pending.clear() }
    /** Waits for a request whose method and path start as [start] ("GET /v2/job?...") and returns it. */
    fun await(start: String): RecordedRequest {
        // Draining inside the condition picks up requests that arrive while waiting.
        idleUntil("request $start") { drain(); pending.any { "${it.method} ${it.path}".startsWith(start) } }
        // Only the earliest match is removed, so a second await with the same start gets the next
        // such request and non-matching ones stay queued.
        return pending.first { "${it.method} ${it.path}".startsWith(start) }.also { pending.remove(it) }
    }
}

/** This view and the views under it. */
internal fun View.tree(): List<View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } }.orEmpty())

/** Opens the job with [title] from home's job lists, as a user taps it. */
internal fun MainActivity.openJobFromHome(title: String): View {
    waitForScreen(R.id.navigation_home)
    tap(title)
    return waitForScreen(R.id.navigation_job_detail).requireView()
}

/** The maps on screen, whichever fragment manager holds them. */
internal fun MainActivity.shownMaps(): List<SupportMapFragment> {
    // Recursing into each child manager reaches maps nested in other fragments, such as a map
    // inside the detail screen inside the nav host.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    // Only maps whose views are attached count, so map fragments still held but off screen are
    // left out.
    return all(supportFragmentManager).filterIsInstance<SupportMapFragment>().filter { it.view?.isAttachedToWindow == true }
}

/** Job detail, opened from home's recommended jobs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class JobDetailTest : AppTest() {

    @Test fun jobDetailShowsTheJobItsShopsAndRecommendationsAndSavesSharesAndOpensLinks() {
        returningUser()
        // Discards anything queued before launch so the awaits below only match this run's
        // requests.
        Requests.clear()
        val app = launchApp()
        val detail = app.openJobFromHome("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です")
        Requests.await("GET /v2/job?job_stock_cd=J0001")
        Requests.await("GET /v2/recommend?frame_id=2300&japanese_level_id=2&job_stock_cd=J0001")
        idleUntil("the recommendations") { "【キッチンスタッフ】まかない付き！調理未経験でも丁寧に教えます" in visibleTexts(app) }
        val shown = visibleTexts(app)
        assertTrue(shown.toString(), shown.containsAll(listOf("いろどり食堂 新宿西口店", "山手線 新宿駅 徒歩3分", "時給1,200円〜",
            "週2日〜・夕方/夜の時間帯", "ベトナム", "4人", "特徴", "N4", "おすすめの求人")))
        // single fails if the detail holds no pager or more than one.
        val pager = detail.tree().filterIsInstance<ViewPager2>().single()
        // The job's top images: exactly two items in the pager.
        assertEquals(2, (pager.adapter as TopImagePagerAdapter).epoxyAdapter.itemCount)

        // read more: requirements, the shop with its address, a lite map marked at the shop, and the shop's page
        app.tap("もっと見る")
        val more = visibleTexts(app)
        assertTrue(more.toString(), more.containsAll(listOf("応募資格", "日本語レベル：N4（かんたんな会話ができる）", "東京都新宿区2-3-2",
            "勤務地", "ホームページ", "https://jobs.example/shop/J0001-S1")))
        val liteMap = app.shownMaps().single()
        // The marker must sit exactly at the shop's coordinates.
        assertEquals(listOf(LatLng(35.6912, 139.6983)), liteMap.map.markers.map { it.position })

        val link = detail.tree().filterIsInstance<TextView>().single { it.text.toString() == "https://jobs.example/shop/J0001-S1" }
        // Takes the x of the character at index 3 plus left padding, so the touch lands inside the
        // link text rather than in padding.
        val x = link.layout.getPrimaryHorizontal(3) + link.totalPaddingLeft
        // The middle of the first line, shifted by top padding into view coordinates.
        val y = (link.layout.getLineTop(0) + link.layout.getLineBottom(0)) / 2f + link.totalPaddingTop
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same point and time make a tap the text's link handling
            // reacts to.
            link.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        // The shop page starts only after the touch is handled, so wait for it.
        idleUntil("the shop page") { shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "https://jobs.example/shop/J0001-S1", it.action to it.dataString) }

        app.tap("ルートを見る")
        // Only the action and the latitude in the data are checked, not the whole route address.
        shadowOf(app).nextStartedActivity.let { assertTrue(it.dataString, it.action == Intent.ACTION_VIEW && "35.6912" in it.dataString!!) }

        // share
        detail.findViewById<View>(R.id.ic_share_button).performClick()
        // Sharing opens a chooser; the share intent itself is carried in its EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("ホールスタッフ｜いろどり食堂 新宿西口店 https://jobs.example/job/J0001", share.getStringExtra(Intent.EXTRA_TEXT))

        // save, then unsave
        val save = detail.findViewById<TextView>(R.id.job_button_save)
        save.performClick()
        // The save request must carry the job code as JSON.
        assertEquals("{\"job_stock_cd\":\"J0001\"}", Requests.await("POST /v2/temp_save").body.readUtf8())
        // The label changes only after the save completes, so wait for it.
        idleUntil("the saved mark") { save.text == "保存済み" }
        save.performClick()
        Requests.await("DELETE /v2/temp_save?job_stock_cd=J0001")
        idleUntil("the save mark") { save.text == "保存" }

        // a tap on the lite map opens the shop's map
        liteMap.requireView().performClick()
        // Tapping the lite map navigates to the full map screen.
        val mapScreen = app.waitForScreen(R.id.navigation_job_detail_map)
        // Waits until the full map has at least one marker.
        idleUntil("the map") { mapScreen.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().singleOrNull()?.map?.markers?.isNotEmpty() == true }

        // back on the same job's detail, its shop's map shows again, marked at the shop
        app.onBackPressedDispatcher.onBackPressed()
        val again = app.waitForScreen(R.id.navigation_job_detail).requireView()
        idleUntil("the map on the detail again") { app.shownMaps().singleOrNull()?.map?.markers?.map { it.position } == listOf(LatLng(35.6912, 139.6983)) }
        assertTrue("山手線 新宿駅 徒歩3分" in visibleTexts(app) && again.isAttachedToWindow)
        // the maps of the left view went with it, and back home none is left
        val held = { app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>() }
        // Only the detail's map is left; the full map screen's map went when that screen was left.
        assertEquals(1, held().size)
        app.onBackPressedDispatcher.onBackPressed()
        app.waitForScreen(R.id.navigation_home)
        // Once home again, the detail's map is gone too.
        assertEquals(emptyList<SupportMapFragment>(), held())
    }

    @Test fun applyButtonsFollowTheJobsApplyWaysAndAClosedJobSaysSo() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        // Opens a job by code through navigation, not by tapping, and waits until the save button
        // shows that its detail has loaded.
        fun open(cd: String): View {
            app.navController.navigate(HomeFragmentDirections.actionHomeToJobDetail(cd, ScreenFrom.OTHER, null))
            return app.waitForScreen(R.id.navigation_job_detail).requireView()
                .also { v -> idleUntil("job $cd") { v.findViewById<View>(R.id.job_button_save).isShown } }
        }
        // Only shown views count, so hidden views with the same text do not.
        fun shown(v: View, text: String) = v.tree().any { it is TextView && it.isShown && it.text.toString() == text }
        // Order of checks: app apply, phone apply, closed notice.
        open("J0002").let { assertEquals(listOf(true, false, false), listOf(shown(it, "アプリで応募"), shown(it, "電話で応募"), shown(it, "この求人の募集は終了しました"))) }
        // Back to home, so each job's detail is opened from there.
        app.navController.navigateUp()
        open("J0005").let { assertEquals(listOf(false, true, false), listOf(shown(it, "アプリで応募"), shown(it, "電話で応募"), shown(it, "この求人の募集は終了しました"))) }
        app.navController.navigateUp()
        open("J0019").let { assertTrue(shown(it, "この求人の募集は終了しました")) }
    }

    @Test fun aFailedLoadShowsTheErrorPageAndReloadBringsTheJob() {
        returningUser()
        // The first job request fails, so the detail opens on the error page.
        withFirstRequestFailing("/v2/job?") {
            val app = launchApp()
            val detail = app.openJobFromHome("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です")
            val reload = detail.findViewById<View>(R.id.common_error_reload_button)
            idleUntil("the error page") { reload.isShown }
            reload.performClick()
            // After reload the error page hides and the job's content appears.
            idleUntil("the job") { !reload.isShown && "特徴" in visibleTexts(app) }
        }
    }
}
