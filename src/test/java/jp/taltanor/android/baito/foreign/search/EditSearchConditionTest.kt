/*
 * Robolectric tests edit the search condition. An empty free-word search leads into the editor,
 * then the tests clear it, pick choices and search. After each change they check the shown count
 * and the POST job_list_count body, read with waitForRequest. The local row helper scrolls the
 * condition RecyclerView until a label shows, because off-screen rows are not laid out. It then
 * returns the TextViews of a nearby row, so a section's header and its choices can be reached by
 * position.
 */
package jp.taltanor.android.baito.foreign.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.tapInDialog
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the search condition. */
@RunWith(RobolectricTestRunner::class)
class EditSearchConditionTest : AppTest() {

    /** Scrolls the condition list until the row holding [text] shows; returns the texts of the row [below] it. */
    private fun MainActivity.row(text: String, below: Int = 1): List<TextView> {
        val list = findViewById<RecyclerView>(R.id.edit_search_condition_recyclerview)
        var row: View? = null
        // Each call starts from the top, so the search runs downward and does not depend on where
        // the last call left the list.
        list.scrollToPosition(0)
        idleUntil("'$text' in the condition list") {
            val i = (0 until list.childCount).firstOrNull { c -> texts(list.getChildAt(c)).any { it.text.toString() == text } }
            // If the label is missing, or the row below it is not laid out yet, the list scrolls
            // 200 px and the next idle pass tries again.
            row = i?.let { list.getChildAt(it + below) } ?: null.also { list.scrollBy(0, 200) }
            row != null
        }
        return texts(row!!)
    }

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    private fun MainActivity.showsCount(n: Int) = idleUntil({ "${n}件; shown: " + visibleTexts(this) }) { "該当する求人 ${n}件" in visibleTexts(this) }

    /** Opens the condition editor from the empty result of a free-word search. */
    private fun openEditor(): MainActivity {
        val app = searchFromHome("該当なしのことば")
        app.tap("条件を変更する")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.showsCount(0)
        // The editor's first count carries the search's free word, as a quoted JSON string.
        assertEquals("\"該当なしのことば\"", waitForRequest("POST job_list_count")["freeword"].toString())
        return app
    }

    @Test fun editConditionCountsClearsAndSearches() {
        val app = openEditor()
        app.tap("すべてクリア")
        app.showsCount(20)
        // Clearing everything removes the freeword key entirely rather than sending it empty.
        assertNull(waitForRequest("POST job_list_count")["freeword"])

        // every section's choices come from the master data
        listOf("日本語レベルを選ぶ", "朝", "留学生歓迎", "未経験OK", "土日祝休み", "駅チカ（徒歩5分以内）", "ビザサポート").forEach { app.row(it, 0) }
        // Scrolls the period section into view so its choice can be tapped.
        app.row("募集期間")
        app.tap("短期（1ヶ月以内）")
        app.showsCount(2)
        // In the salary row, index 0 is the salary kind and index 1 the amount.
        app.row("給与")[0].performClick()
        tapInDialog("時給")
        app.row("給与")[1].performClick()
        tapInDialog("1,000円以上")
        app.row("雇用形態")[0].performClick()
        tapInDialog("アルバイト")
        app.showsCount(1)
        val counted = waitForRequest("POST job_list_count")
        // The exact body: a selected period goes as a number list, the employment type as a
        // number, and salary values as strings.
        assertEquals("""{"area_top":"2","prefecture_top_id":"13","freeword":"","salary_kind_id":"1","salary_id":"1000","period_id":[1],"employee_id":1,"sort_type":"osusume"}""", counted.toString())

        app.tap("この条件で探す")
        app.waitForScreen(R.id.navigation_search_result)
        // The search sends the same body as the last count.
        assertEquals(counted, waitForRequest("POST job_list"))
        idleUntil("the result") { visibleTexts(app).containsAll(listOf("東京都 / 時給1,000円以上 / アルバイト / 短期（1ヶ月以内）", "1件")) }
    }

    @Test fun aSalaryKindBringsItsAmountsAndASectionClearsAlone() {
        val app = openEditor()
        app.tap("すべてクリア")
        app.row("募集期間")
        app.tap("短期（1ヶ月以内）")
        // Compares both salary texts in order, so it waits for the kind and the amount together.
        fun salary(vararg shown: String) = idleUntil("salary $shown") { app.row("給与").map { it.text.toString() } == shown.toList() }
        app.row("給与")[0].performClick()
        tapInDialog("日給")
        // the kind's amounts are loaded and the first, "no preference", is chosen: no salary is sent yet
        salary("日給", "指定なし")
        // Choosing a kind alone keeps the default amount, so the count has a period but no salary
        // kind yet.
        waitForRequest("POST job_list_count") { it["period_id"] != null && it["salary_kind_id"] == null }
        app.row("給与")[1].performClick()
        tapInDialog("10,000円以上")
        salary("日給", "10,000円以上")
        waitForRequest("POST job_list_count") { it["salary_kind_id"].toString() == "\"2\"" && it["salary_id"].toString() == "\"10000\"" }
        // another kind starts again from its own first amount
        app.row("給与")[0].performClick()
        tapInDialog("時給")
        salary("時給", "指定なし")
        // Switching kind resets the amount, and the salary filter leaves the request again.
        waitForRequest("POST job_list_count") { it["salary_kind_id"] == null }
        app.row("給与")[1].performClick()
        tapInDialog("1,500円以上")
        waitForRequest("POST job_list_count") { it["salary_id"].toString() == "\"1500\"" }

        // a section's own clear link clears that section only
        app.row("給与", 0)[1].let { assertEquals("クリア", it.text.toString()); it.performClick() }
        salary("", "")
        val counted = waitForRequest("POST job_list_count") { it["salary_kind_id"] == null }
        // The period choice survives the salary clear, so the count returns to the two jobs
        // matched by period alone.
        assertEquals("[1]", counted["period_id"].toString())
        app.showsCount(2)
    }
}
