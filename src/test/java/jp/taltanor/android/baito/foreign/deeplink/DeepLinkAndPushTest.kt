/*
 * Robolectric tests that start MainActivity from view intents and push messages, then check where
 * the app lands. The app's requests to the mock server are read to check the search condition it
 * sent. Notifications posted by the push service are read through the shadow NotificationManager,
 * and each notification's saved tap intent is launched again to follow it. requests() empties the
 * server's recorded queue, so calling it just before an action leaves only that action's requests
 * for searchedCondition and later checks. Most launches come after returningUser(); the first
 * launch in the routing test comes before it.
 */
package jp.taltanor.android.baito.foreign.deeplink

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.analytics.ReproMessageService
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.layOut
import jp.taltanor.android.baito.foreign.pause
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Deep links and push messages open the app, through the splash, at their link. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkAndPushTest : AppTest() {

    /**
     * takeRequest with a zero timeout returns null once the queue is empty, which ends the
     * sequence. Each call therefore returns only the requests recorded since the previous call,
     * and removes them.
     */
    private fun requests(): List<RecordedRequest> =
        generateSequence { TestServer.server.mockWebServer.takeRequest(0, TimeUnit.MILLISECONDS) }.toList()

    /** The condition of the next search (POST job_list) that reaches the server. */
    private fun searchedCondition(): JsonObject {
        // Requests drained here that are not job_list are discarded, so they are lost to later
        // requests() calls.
        var search: RecordedRequest? = null
        idleUntil("a search") { search = requests().firstOrNull { it.path == "/v2/job_list" }; search != null }
        // Reads a clone of the recorded body, so the recorded buffer itself stays unread. Throws
        // if the body has no "condition" object.
        return Json.parseToJsonElement(search!!.body.clone().readUtf8()).jsonObject["condition"]!!.jsonObject
    }

    /**
     * The VIEW intent that another app or a browser would send for the URI.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /**
     * Read again on each access, so it always lists every notification posted so far in this test.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Creates the service through Robolectric's lifecycle and hands it a RemoteMessage whose data
     * map is the given pairs.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(ReproMessageService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))

    private fun MainActivity.historyPage(): Int {
        val pager = waitForScreen(R.id.navigation_history).requireView().findViewById<ViewPager>(R.id.history_pager)
        // currentItem is read only once the pager has an adapter, so the value is the page chosen
        // after the pager was filled. For example, trans_id 0403 gives 1 and trans_id 0402 gives 0
        // in the tests below.
        idleUntil("the page to settle") { pager.adapter != null }
        return pager.currentItem
    }

    /** The texts typed in the shown Compose text fields. */
    private fun searchFieldTexts(v: View): List<String> = when (v) {
        is ViewRootForTest -> {
            // Walks the unmerged tree depth first, so each text field's own EditableText is read
            // rather than a parent's merged one. Nodes without editable text add nothing.
            fun walk(n: SemanticsNode): List<String> =
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) + n.children.flatMap(::walk)
            // Compose roots anywhere in the view tree are found through the ViewGroup branch;
            // other views contribute nothing.
            walk(v.layOut().semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until v.childCount).flatMap { searchFieldTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clears Repro's list of received pushes before each test, so pushes from an earlier test in
     * the same process cannot affect whether a later push is shown.
     */
    @Before fun forgetPushes() = Repro.receivedPushNotifications.clear()

    @Test fun aLinkOpensItsSearchAndAPushOpensItsLink() {
        returningUser()
        // Drains what returningUser() and earlier setup sent, so searchedCondition sees this
        // launch's search.
        requests()
        val app = launchApp(link("foreignbaito://search_result?trans_id=0201&freeword=居酒屋"))
        app.waitForScreen(R.id.navigation_search_result)
        assertEquals("居酒屋", searchedCondition()["freeword"]!!.jsonPrimitive.content)
        // The results show the condition label (prefecture and free word) and the count "1件".
        idleUntil({ "the results; shown: " + visibleTexts(app) }) { visibleTexts(app).containsAll(listOf("東京都 / 「居酒屋」", "1件")) }

        push("title" to "応募の結果が届きました", "text" to "応募履歴を確認してください", "data" to "foreignbaito://history?trans_id=0403")
        // single() also asserts that the push posted exactly one notification.
        val shown = notifications.single()
        assertEquals("応募の結果が届きました", shown.extras.getString(Notification.EXTRA_TITLE))
        // The PendingIntent's saved intent is what a tap would start; launching it below checks
        // the same route.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // Finishing the first activity makes the tapped intent open a new activity.
        app.finish()

        val opened = launchApp(tap)
        assertEquals(1, opened.historyPage())
        idleUntil({ "the apply history; shown: " + visibleTexts(opened) }) { "応募した求人はまだありません" in visibleTexts(opened) }
        assertTrue(requests().any { it.path == "/v2/apply_history" })
    }

    @Test fun transIdsRouteToSectionsAndSearchesOnlyAfterTheTutorial() {
        // before the tutorial is done, a link is dropped for the tutorial
        launchApp(link("foreignbaito://history?trans_id=0403")).waitForScreen(R.id.tutorialIntroductionFragment)
        // Marks the tutorial as done, so the following links are followed instead of dropped.
        returningUser()

        launchApp(link("foreignbaito://history?trans_id=0402")).let { assertEquals(0, it.historyPage()) }
        // a link without trans_id opens home
        launchApp(link("foreignbaito://history")).waitForScreen(R.id.navigation_home)

        // home: 0101 puts the link's free word into the search field
        val home = launchApp(link("foreignbaito://home?trans_id=0101&freeword=居酒屋"))
        home.waitForScreen(R.id.navigation_home)
        // Polls because the free word reaches the field only after home has composed.
        idleUntil("the free word in the search field") { "居酒屋" in searchFieldTexts(home.window.decorView) }
        // 0503 opens user support; a dynamic link (https) is resolved first
        launchApp(link("https://link.jobs.example/home?trans_id=0503")).let {
            it.waitForScreen(R.id.navigation_web_view)
            assertTrue("ご意見・ご要望" in visibleTexts(it))
        }
        // 0504 opens the system's notification settings, for this app's own package
        val settings = launchApp(link("foreignbaito://home?trans_id=0504"))
        assertEquals("jp.taltanor.android.baito.Foreign", settings.packageName)
        idleUntil("the notification settings") {
            // Drains every activity started so far; any() stops at the first match.
            generateSequence { shadowOf(settings).nextStartedActivity }
                .any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS && it.getStringExtra(Settings.EXTRA_APP_PACKAGE) == settings.packageName }
        }
        // a location link searches around the device's position at the link's distance
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix is timestamped now, so it is current when the app reads the last known location.
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6912; longitude = 139.6983; time = System.currentTimeMillis() })
        // Drains earlier launches' requests, so searchedCondition reads this launch's job_list.
        requests()
        val located = launchApp(link("foreignbaito://search_by_location?trans_id=0201&distance_id=3000"))
        located.waitForScreen(R.id.navigation_search_result)
        val condition = searchedCondition()
        // distance_id comes from the link; latitude and longitude come from the location set
        // above.
        assertEquals(listOf("3000", "35.6912", "139.6983"), listOf("distance_id", "latitude", "longitude").map { condition[it]!!.jsonPrimitive.content })
        // back from the results, the location screen stays: the link is followed once
        located.onBackPressedDispatcher.onBackPressed()
        located.waitForScreen(R.id.navigation_search_by_location)
        // Gives a repeated follow of the link time to push the results screen again before the
        // destination is checked.
        pause(1000)
        assertEquals(R.id.navigation_search_by_location, located.navController.currentDestination?.id)
    }

    @Test fun aPushNeedsTitleOrTextAndShowsOnce() {
        returningUser()
        // Neither a title alone nor an empty title and text posts a notification.
        push("title" to "題名だけ")
        push("title" to "", "text" to "")
        assertEquals(0, notifications.size)

        val long = "あ".repeat(70)
        // A second identical push adds no notification, so single() passes. The 70-character title
        // is shown cut to 63 characters.
        push("title" to long, "text" to "本文")
        push("title" to long, "text" to "本文")
        val shown = notifications.single()
        assertEquals("あ".repeat(63), shown.extras.getString(Notification.EXTRA_TITLE))
        // without a link, its tap opens the app at home
        launchApp(shadowOf(shown.contentIntent).savedIntent).waitForScreen(R.id.navigation_home)
    }
}
