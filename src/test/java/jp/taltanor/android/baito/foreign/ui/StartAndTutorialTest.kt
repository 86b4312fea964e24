/*
 * Runs the app's start against the mock web server. On a first launch, splash registers the user
 * and stores master data. The tutorial then walks through Japanese level, area, prefecture and
 * push notification steps, with each step's button disabled until a choice is made, and saves the
 * choices in the preferences. A second launch then goes straight home. When every request fails
 * with HTTP 500, the start ends on the message dialog instead, and the original dispatcher is
 * restored afterwards.
 */
package jp.taltanor.android.baito.foreign.ui

import android.Manifest
import android.app.Application
import android.view.View
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The start and the tutorial, from the app's own start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartAndTutorialTest : AppTest() {

    @Test fun firstLaunchGoesThroughTheTutorialToHomeAndTheSecondStraightHome() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val app = launchApp()
        app.waitForScreen(R.id.tutorialIntroductionFragment)
        // splash checked the user in and loaded the master data into Room
        assertTrue(prefs.getString("key_user_id", null) != null && prefs.getString("key_user_secret", null) != null)
        // The filter keeps only 東京都, so the check passes whatever other prefectures area "2" holds
        // and fails only if 東京都 is missing.
        assertEquals(listOf("東京都"), runBlocking { koin<MasterRepository>().getPrefectureList("2") }.map { it.name }.filter { it == "東京都" })

        // each step's button is disabled until a choice is made
        fun disabled(button: Int) = !app.findViewById<View>(button).isEnabled
        app.tap("はじめる")
        app.waitForScreen(R.id.tutorialSelectJapaneseLevelFragment)
        assertTrue(disabled(R.id.tutorial_select_japanese_level_button))
        app.tap("かんたんな会話ができる")
        app.tap("次へ")
        app.waitForScreen(R.id.tutorialSelectAreaFragment)
        assertTrue(disabled(R.id.tutorial_select_area_button))
        app.tap("関東")
        app.tap("次へ")
        app.waitForScreen(R.id.tutorialSelectPrefectureFragment)
        assertTrue(disabled(R.id.tutorial_select_prefecture_button))
        app.tap("東京都")
        app.tap("求人を探す")
        app.waitForScreen(R.id.navigation_tutorial_push_notification)
        app.tap("次へ")
        app.waitForScreen(R.id.navigation_home)

        assertEquals(true, prefs.getBoolean("key_tutorial_finished", false))
        // かんたんな会話ができる is stored as level 2, an int, while the area and prefecture are stored as
        // string ids.
        assertEquals(2, prefs.getInt("key_current_japanese_level", -1))
        assertEquals("2", prefs.getString("key_current_area_id", null))
        assertEquals("13", prefs.getString("key_current_prefecture_id", null))

        // With the tutorial flag now set, a fresh launch after finish opens home directly.
        app.finish()
        launchApp().waitForScreen(R.id.navigation_home)
    }

    @Test fun aFailedStartShowsTheErrorDialog() {
        val web = TestServer.server.mockWebServer
        val dispatcher = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // Every request, including the first ones of the start, gets HTTP 500.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        try {
            val app = launchApp()
            // Waits on the nav controller's destination. The dialog must then also be showing, and
            // the visible texts serve as the failure message.
            idleUntil({ "the error dialog; at " + app.navController.currentDestination }) {
                app.navController.currentDestination?.id == R.id.messageDialogFragment
            }
            assertTrue(jp.taltanor.android.baito.foreign.visibleTexts(app).toString(), ShadowDialog.getLatestDialog()?.isShowing == true)
        } finally {
            web.dispatcher = dispatcher
        }
    }
}
