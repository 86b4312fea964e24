/*
 * Drives the in-app apply form the way a user does and checks what reaches the server. `row` finds
 * an input row by its title, scrolling the form's RecyclerView until the row is laid out. `type`,
 * `select` and `check` all work on a row found that way, and `fillForm` uses them to fill the
 * J0001 form. Each test sets the returning user's preferences before `launchApp`, and clears
 * `Requests` before it so that `Requests.await` only matches this test's calls. The tests then
 * walk from home through the job detail, the form, the confirmation and the completion, reading
 * each `POST /v2/apply` body as JSON.
 */
package jp.taltanor.android.baito.foreign.apply

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TtsSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.job.Requests
import jp.taltanor.android.baito.foreign.job.openJobFromHome
import jp.taltanor.android.baito.foreign.job.tree
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.tapInDialog
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import jp.taltanor.android.baito.foreign.withFirstRequestFailing
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The input row titled [title] on the apply form, scrolled into view. */
internal fun MainActivity.row(title: String): View {
    // The list is looked up again on every call, so it is always the list of the form currently
    // shown.
    val list = findViewById<RecyclerView>(R.id.apply_app_input_list)
    var found: View? = null
    // Each pass searches only the rows laid out so far. A title further down the list is reached
    // after several passes, each scrolling half a screen; one that never appears ends in
    // `idleUntil`'s timeout.
    idleUntil("the row $title") {
        found = list.tree().firstOrNull { v -> v is TextView && v.id == R.id.apply_app_input_title && v.text.toString() == title }
            ?.let { t -> generateSequence(t) { it.parent as? View }.first { it.parent == list } }
        // With a list 1000 px high, each miss scrolls it by 500 px before the next pass.
        if (found == null) list.scrollBy(0, list.height / 2)
        found != null
    }
    // This cannot be null here, because `idleUntil` only returns once `found` is set.
    return found!!
}

/**
 * The text is taken as a `CharSequence`, so spans such as the `TtsSpan` reading reach the field;
 * `setText` replaces whatever the first `EditText` of the row held.
 */
internal fun MainActivity.type(title: String, text: CharSequence) = (row(title).tree().first { it is EditText } as EditText).setText(text)

/** Taps the row's value field (select, birthday, time zone) and picks [item] in the dialog that opens. */
internal fun MainActivity.select(title: String, item: String, field: Int = R.id.apply_app_input_select) {
    // The row is looked up afresh for both the wait and the click, because the RecyclerView may
    // have rebound it in between.
    idleUntil("$title to take input") { row(title).findViewById<View>(field).isEnabled }
    row(title).findViewById<View>(field).performClick()
    tapInDialog(item)
}

/**
 * This clicks the first button in the row whose label is exactly `box`; a second call would toggle
 * it back.
 */
internal fun MainActivity.check(title: String, box: String) =
    row(title).tree().first { it is CompoundButton && it.text.toString() == box }.performClick()

/**
 * Returns null for a missing key, and `jsonPrimitive` throws when the value is an object or an
 * array.
 */
internal fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content

/** Fills the J0001 form (form A) as a user does, each kind of input view in its own way. */
internal fun MainActivity.fillForm(mail: String) {
    // the name as the keyboard gives it, with its reading: the furigana fills itself
    type("氏名", SpannableString("山田太郎").apply { setSpan(TtsSpan.TextBuilder("やまだたろう").build(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
    // Typing the name with a `TtsSpan` reading has already filled the reading row by the time
    // `setText` returns.
    assertEquals("やまだたろう", (row("フリガナ").tree().first { it is EditText } as EditText).text.toString())
    type("メールアドレス", mail)
    // The birthday opens a `DatePickerDialog` rather than a list, so the date is set on the dialog
    // directly. Month 0 is January, which gives "2000年1月1日" on the confirmation and "20000101" in
    // the request.
    row("生年月日").findViewById<View>(R.id.apply_app_input_select).performClick()
    idleUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
    (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 0, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    check("性別", "男性")
    type("電話番号", "090-1234-5678")
    select("現在の職業", "学生（留学生）")
    // The prefecture is picked before the city.
    select("都道府県", "東京都")
    select("市区町村", "新宿区")
    type("住所", "西新宿2-8-1")
    // The time zone row has its own field id, so it is passed in place of the select field.
    select("連絡可能な時間帯", "10:00", R.id.apply_app_input_time_from)
    type("勤務可能な期間", "3ヶ月以上")
    check("在留資格を教えてください", "留学")
    check("個人情報の取り扱いに同意しますか", "同意する")
}

/** Apply in the app for J0001, from home through detail, form, confirmation and completion. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ApplyAppTest : AppTest() {

    @Test fun applyingInTheAppFillsTheServerFormChecksItThenSubmitsAndShowsTheCompletion() {
        returningUser()
        Requests.clear()
        val app = launchApp()
        app.openJobFromHome("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です")
        app.tap("アプリで応募")
        app.waitForScreen(R.id.navigation_apply_app_fragment)
        Requests.await("GET /v2/custom_entry_form?job_stock_cd=J0001")
        // The freshly loaded J0001 form has 12 required items still empty; `fillForm` brings the
        // count to 0.
        idleUntil("the form") { "未入力の必須項目：12件" in visibleTexts(app) }

        app.fillForm("taro@example.com")
        idleUntil("every required item") { "未入力の必須項目：0件" in visibleTexts(app) }

        app.tap("入力内容を確認する")
        // The confirm button sends the form with `check_flg` "1" as a check-only call; only after
        // it does the app move to the confirmation.
        val check = Json.parseToJsonElement(Requests.await("POST /v2/apply").body.readUtf8()) as JsonObject
        assertEquals("1", check.str("check_flg"))
        app.waitForScreen(R.id.navigation_apply_app_confirmation)
        val confirm = visibleTexts(app)
        // The address is shown joined from the prefecture, city and street rows.
        assertTrue(confirm.toString(), confirm.containsAll(listOf("山田太郎", "やまだたろう", "taro@example.com", "2000年1月1日", "男性", "東京都新宿区西新宿2-8-1", "留学")))

        app.tap("応募する")
        // "OK" confirms the dialog that `応募する` opens; the real submit is sent only after this tap.
        tapInDialog("OK")
        // The second `POST /v2/apply` is the submit, with `check_flg` "0". The picked prefecture
        // and city arrive as their ids, "13" and "13-1".
        val submit = Json.parseToJsonElement(Requests.await("POST /v2/apply").body.readUtf8()) as JsonObject
        assertEquals(listOf("0", "山田太郎", "やまだたろう", "20000101", "13", "13-1"),
            listOf("check_flg", "name", "name_kana", "birthday_date", "prefecture_id", "city_id").map { submit.str(it) })
        app.waitForScreen(R.id.navigation_apply_app_completion)
        Requests.await("GET /v2/recommend")
        idleUntil("the recommendations") { "おすすめの求人" in visibleTexts(app) }
        app.tap("この求人をシェアする")
        // The share tap starts a chooser, so the shared text is read from the intent wrapped in
        // its `EXTRA_INTENT`.
        assertEquals("ホールスタッフ｜いろどり食堂 新宿西口店 https://jobs.example/job/J0001",
            shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun aFailedFormLoadShowsTheErrorPageAndItsButtonLoadsTheForm() {
        returningUser()
        // Only the first form request gets the 500; the reload's request goes to the usual answer.
        withFirstRequestFailing("/v2/custom_entry_form") {
            val app = launchApp()
            app.openJobFromHome("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です")
            app.tap("アプリで応募")
            val form = app.waitForScreen(R.id.navigation_apply_app_fragment).requireView()
            val reload = form.findViewById<View>(R.id.common_error_reload_button)
            // The loading view must be gone too, so the reload button is not clicked while the
            // first load is still shown as running.
            idleUntil("the error page") { reload.isShown && !form.findViewById<View>(R.id.common_loading).isShown }
            reload.performClick()
            idleUntil("the form") { !reload.isShown && "未入力の必須項目：12件" in visibleTexts(app) }
        }
    }

    @Test fun serverValidationErrorsShowOnTheirFieldsAndSavedInputIsOfferedOnTheNextApply() {
        returningUser()
        Requests.clear()
        val app = launchApp()
        app.openJobFromHome("【ホールスタッフ】未経験OK！留学生が活躍中の居酒屋です")
        app.tap("アプリで応募")
        app.waitForScreen(R.id.navigation_apply_app_fragment)
        idleUntil("the form") { "未入力の必須項目：12件" in visibleTexts(app) }
        // This address has no domain suffix, so the server's check-only call answers with a field
        // error.
        app.fillForm("taro@example")
        app.tap("入力内容を確認する")
        Requests.await("POST /v2/apply")
        idleUntil("the field error") { app.row("メールアドレス").findViewById<TextView>(R.id.apply_app_input_error).let { it.isShown && it.text == "メールアドレスを正しく入力してください" } }
        // On the field error the app stays on the form and does not move to the confirmation.
        assertEquals(R.id.navigation_apply_app_fragment, app.navController.currentDestination?.id)

        app.type("メールアドレス", "taro@example.com")
        // `tap` only finds shown views, and `row` had scrolled the list to the mail row, so the
        // list goes to its last item first.
        app.findViewById<RecyclerView>(R.id.apply_app_input_list).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.tap("入力内容を確認する")
        app.waitForScreen(R.id.navigation_apply_app_confirmation)
        app.tap("応募する")
        tapInDialog("OK")
        app.waitForScreen(R.id.navigation_apply_app_completion)

        // the input is kept (its box is checked by default): the next apply offers it
        app.navController.navigate(R.id.navigation_home)
        app.openJobFromHome("【レジ・品出しスタッフ】2店舗から選べる！家から近いお店で")
        app.tap("アプリで応募")
        app.waitForScreen(R.id.navigation_apply_app_fragment)
        // "はい" accepts the dialog that offers the input saved at the last apply; the fields fill
        // afterwards, hence the wait.
        tapInDialog("はい")
        idleUntil("the saved input") { (app.row("氏名").tree().first { it is EditText } as EditText).text.toString() == "山田太郎" }
        assertEquals("taro@example.com", (app.row("メールアドレス").tree().first { it is EditText } as EditText).text.toString())
    }
}
