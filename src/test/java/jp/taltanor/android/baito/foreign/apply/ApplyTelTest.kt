/*
 * Checks applying by phone for the job J0018, which has two shops. The job detail and the phone
 * screen each load the job, so `GET /v2/job` is awaited twice. Tapping a shop's call button asks
 * the server for that shop's number before the dialer opens.
 */
package jp.taltanor.android.baito.foreign.apply

import android.content.Intent
import android.view.View
import android.widget.TextView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.job.Requests
import jp.taltanor.android.baito.foreign.job.openJobFromHome
import jp.taltanor.android.baito.foreign.job.tree
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Apply by phone to the second shop of J0018, from home through the job detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ApplyTelTest : AppTest() {

    @Test fun applyingByPhoneListsTheShopsAndDialsTheNumberTheServerGivesForTheChosenShop() {
        returningUser()
        Requests.clear()
        val app = launchApp()
        app.openJobFromHome("【レジ・品出しスタッフ】2店舗から選べる！家から近いお店で")
        Requests.await("GET /v2/job?job_stock_cd=J0018")
        app.tap("電話で応募")
        val screen = app.waitForScreen(R.id.navigation_apply_tel).requireView()
        // This is the phone screen's own load of the job, made after the detail screen's load
        // awaited above.
        Requests.await("GET /v2/job?job_stock_cd=J0018")
        idleUntil("the shops") { visibleTexts(app).containsAll(listOf("スマイルスーパー 渋谷宮益坂店", "スマイルスーパー 原宿店")) }
        val shown = visibleTexts(app)
        assertTrue(shown.toString(), shown.containsAll(listOf("スマイルスーパー株式会社", "レジ・品出しスタッフ", "応募後の流れ", "応募後、3日以内にお店から連絡があります。")))
        // The heading must come above its text, not just both be present.
        assertTrue(shown.indexOf("応募後の流れ") < shown.indexOf("応募後、3日以内にお店から連絡があります。"))

        // The shop name's parent is the shop's row, which holds that shop's own call button.
        val harajuku = screen.tree().first { it is TextView && it.text == "スマイルスーパー 原宿店" }.parent as View
        harajuku.findViewById<View>(R.id.apply_tel_shop_call_button).performClick()
        // The second shop is asked for by its `shop_cd`, so the number comes from the server and
        // not from the list.
        Requests.await("GET /v2/apply_tel?job_stock_cd=J0018&shop_cd=J0018-S2")
        idleUntil("the dialer") { shadowOf(app).peekNextStartedActivity() != null }
        // `ACTION_DIAL` only opens the dialer with the number filled in; the test checks it is the
        // number the server gave for this shop.
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "tel:03-5018-1002", it.action to it.dataString) }
    }
}
