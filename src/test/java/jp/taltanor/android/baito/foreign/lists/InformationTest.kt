/*
 * Robolectric tests open the information screen from home and follow its rows: the notices list,
 * the in-app web view pages and the system notification settings. openInformation navigates by
 * action id, because the header icon has no text to tap. Web pages are checked through the web
 * view's last loaded URL, read from Robolectric's shadow, together with the toolbar title. Load
 * failures are made by swapping the mock server's dispatcher for one that answers 500, and the
 * real dispatcher is restored in finally.
 */
package jp.taltanor.android.baito.foreign.lists

import android.provider.Settings
import android.webkit.WebView
import jp.taltanor.android.baito.Foreign.R
import android.view.View
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.currentFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notices and the information menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class InformationTest : AppTest() {

    private fun MainActivity.openInformation() {
        waitForScreen(R.id.navigation_home)
        // the home header's information icon (an image without text)
        navController.navigate(R.id.action_navigation_home_to_navigation_information)
        waitForScreen(R.id.navigation_information)
    }

    /** The page the in-app web view shows, with its title. */
    private fun MainActivity.webPage(): Pair<String?, String> {
        val fragment = waitForScreen(R.id.navigation_web_view)
        val web = fragment.requireView().findViewById<WebView>(R.id.common_web_view)
        // lastLoadedUrl is nullable when the web view has loaded nothing, hence String? in the
        // pair.
        return shadowOf(web).lastLoadedUrl to fragment.requireView().findViewById<android.widget.TextView>(R.id.common_toolbar_title).text.toString()
    }

    @Test fun noticesListOpensANoticeInTheWebView() {
        Sent.clear()
        returningUser()
        val app = launchApp()
        app.openInformation()
        app.tap("お知らせ")
        app.waitForScreen(R.id.navigation_news)
        idleUntil({ "the notices; shown: " + visibleTexts(app) }) { "システムメンテナンスのお知らせ（4月20日 2:00〜5:00）" in visibleTexts(app) }
        // Exactly one GET to the notice endpoint since Sent.clear; the notice screen must not
        // fetch twice.
        assertEquals(listOf("GET /v2/notice"), Sent.to("notice"))
        val texts = visibleTexts(app)
        assertTrue(texts.toString(), texts.containsAll(listOf("2025-04-10", "アプリをバージョン2.16.0に更新しました", "2025-04-05", "在留カードの確認についてのお願い")))

        app.tap("システムメンテナンスのお知らせ（4月20日 2:00〜5:00）")
        // The Pair checks the notice's URL and the toolbar title together.
        assertEquals("https://jobs.example/notice/11" to "お知らせ", app.webPage())
    }

    @Test fun aFailedNoticeLoadShowsTheErrorPageAndReloads() {
        returningUser()
        val app = launchApp()
        app.openInformation()
        val web = TestServer.server.mockWebServer
        val real = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // Only paths containing "notice" fail; every other request goes to the real dispatcher
            // so the rest of the app still loads.
            override fun dispatch(request: RecordedRequest) =
                if ("notice" in request.path!!) MockResponse().setResponseCode(500) else real.dispatch(request)
        }
        try {
            app.tap("お知らせ")
            idleUntil({ "the error page; shown: " + visibleTexts(app) }) { "再読み込み" in visibleTexts(app) }
        } finally {
            // Restored before tapping reload, so the reload reaches the real notice answers.
            web.dispatcher = real
        }
        app.tap("再読み込み")
        idleUntil({ "the notices; shown: " + visibleTexts(app) }) { "在留カードの確認についてのお願い" in visibleTexts(app) }
        assertFalse("再読み込み" in visibleTexts(app))
    }

    @Test fun informationRowsOpenTheirPagesAndTheNotificationSettings() {
        returningUser()
        val app = launchApp()
        app.openInformation()
        assertTrue("バージョン 2.16.0" in visibleTexts(app))
        val pages = listOf(
            "運営会社" to "https://jobs.example/company/", "よくある質問" to "https://jobs.example/app/mainapp/help/faq.html",
            "ご意見・ご要望" to "https://jobs.example/support/UserSupportInput.do",
            "プライバシーポリシー" to "https://jobs.example/app/mainapp/policy/privacy.html",
            "利用規約" to "https://jobs.example/app/mainapp/help/rule.html", "バージョン 2.16.0" to "file:///android_asset/licenses.html")
        // Each row opens its page and goes back. The row text is the assertion message, so a
        // failure names the row.
        for ((row, url) in pages) {
            app.tap(row)
            assertEquals(row, url, app.webPage().first)
            // the contact form opens as a modal page, closed with its close button
            val modal = app.currentFragment()!!.requireView().findViewById<View>(R.id.ic_close_button).isShown
            // Only the contact-form row may show the close button; for every other row it must be
            // hidden.
            assertEquals(row, row == "ご意見・ご要望", modal)
            app.onBackPressedDispatcher.onBackPressed()
            app.waitForScreen(R.id.navigation_information)
        }

        app.tap("通知設定")
        // Robolectric records the started intent instead of opening settings. The intent must name
        // the app-notification action and carry this package as its extra.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(settings.toString() + settings.extras, Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
