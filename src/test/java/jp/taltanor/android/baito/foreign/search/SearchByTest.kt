/*
 * Drives the app under Robolectric through each search-by picker (area, train line, current
 * location, occupation, Japanese level) and the home region choice. It then checks the condition
 * JSON the app sent to the mock web server in its job_list request, and the texts on screen. Every
 * test calls returningUser before launchApp, and the location tests grant permissions and set a
 * last known fix before the launch. The private MainActivity extensions find shown text views by
 * walking the view tree. searchedCondition drains earlier requests before tapping search, so
 * lastSearch reads the request of that very search. The h2000dp qualifier gives a 2000dp-tall
 * screen, so lists lay out more rows without scrolling.
 */
package jp.taltanor.android.baito.foreign.search

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.idleUntil
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.tap
import jp.taltanor.android.baito.foreign.tapInDialog
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.home.HomeFragmentDirections
import jp.taltanor.android.baito.foreign.ui.search.SearchResultDirections
import jp.taltanor.android.baito.foreign.visibleTexts
import jp.taltanor.android.baito.foreign.waitForScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The search-by screens, each ending in a search whose condition reaches the server, and the home region change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SearchByTest : AppTest() {

    /** Runs the search and returns the condition the job_list request sent. */
    private fun MainActivity.searchedCondition(): JsonObject {
        // Drops every request already queued, without waiting, so the first job_list request
        // lastSearch finds is the one this tap sends and not an earlier one.
        while (TestServer.server.mockWebServer.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        tap("この条件で探す")
        return lastSearch()
    }

    private fun MainActivity.lastSearch(): JsonObject {
        waitForScreen(R.id.navigation_search_result)
        // Each takeRequest blocks up to ten seconds, and first skips requests to other endpoints.
        // If no job_list request comes in time, takeRequest gives null and the sequence ends.
        // first then throws NoSuchElementException, failing the test.
        val request = generateSequence { TestServer.server.mockWebServer.takeRequest(10, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/job_list") }
        // Parses the body as JSON and returns only its "condition" object; a body without one
        // fails on the !!.
        return Json.parseToJsonElement(request.body.readUtf8()).jsonObject["condition"]!!.jsonObject
    }

    private fun MainActivity.shown(text: String): TextView {
        // Depth-first search in child order for a TextView that is shown and whose text equals the
        // whole of text; a partial match does not count.
        fun find(v: View): TextView? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: TextView? = null
        // Retries until a match appears; on failure the message lists the texts that were visible.
        idleUntil({ "'$text'; shown: " + visibleTexts(this) }) { view = find(window.decorView); view != null }
        return view!!
    }

    /** Taps the list row holding [text] (the row, which expands; not its check box). */
    private fun MainActivity.tapRow(text: String) {
        var row: View = shown(text)
        // Climbs from the label to the child of the RecyclerView, which is the row itself. A text
        // outside any RecyclerView climbs up to the decor view, whose parent is not a View, so the
        // cast throws ClassCastException.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idleUntil("idle") { true }
    }

    /**
     * Waits until every one of texts is visible at the same time, in any order; other texts may be
     * shown as well.
     */
    private fun MainActivity.shows(vararg texts: String) =
        idleUntil({ "${texts.toList()}; shown: " + visibleTexts(this) }) { visibleTexts(this).containsAll(texts.toList()) }

    /** Home -> results (free word) -> edit condition, as from the results screen's filter action. */
    private fun MainActivity.openEditCondition() {
        waitForScreen(R.id.navigation_home)
        // Reaches the edit screen through navigation actions with an empty UserSearchCondition
        // instead of taps. Each waitForScreen is needed because navigating by an action throws
        // IllegalArgumentException when the current destination has no such action.
        navController.navigate(HomeFragmentDirections.actionHomeToSearchResult(UserSearchCondition()))
        waitForScreen(R.id.navigation_search_result)
        navController.navigate(SearchResultDirections.actionSearchResultToFilter(UserSearchCondition()))
        waitForScreen(R.id.navigation_edit_search_condition)
    }

    @Test fun searchByAreaPicksPrefectureThenSpot() {
        returningUser()
        val app = launchApp()
        app.openEditCondition()
        app.tap("エリアから探す")
        app.waitForScreen(R.id.navigation_search_by_area)
        app.tap("都道府県を選び直す")
        app.waitForScreen(R.id.navigation_search_by_prefecture)
        app.tap("東京都")
        app.waitForScreen(R.id.navigation_search_by_area)
        // The confirm button stays disabled until a spot is checked.
        assertFalse(app.shown("決定").isEnabled)
        // Expands the ward row, then the station-area row, so the spot 西新宿 is shown and can be
        // checked.
        app.tapRow("新宿区")
        app.tapRow("新宿駅周辺")
        app.tap("西新宿")
        assertTrue(app.shown("決定").isEnabled)
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        // Back on the edit screen, the pick and its job count are shown before any search is run.
        app.shows("西新宿", "該当する求人 2件")
        val condition = app.searchedCondition()
        // JsonElement.toString gives compact JSON, so this checks that area_id is an array of
        // string ids, here holding only the picked spot.
        assertEquals("[\"13-1-1-1\"]", condition["area_id"].toString())
        app.shows("2件")
    }

    @Test fun searchByTrainFromHome() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.tap("沿線・駅")
        app.waitForScreen(R.id.navigation_search_by_train)
        // Opened from home, the picker searches through its own button, which searchedCondition
        // taps once the picks are made.
        app.tapRow("JR東日本")
        app.tapRow("山手線")
        app.tap("新宿")
        // Tapped rather than expanded with tapRow: the label is the check box, so the whole
        // company is checked. The condition therefore holds one station id and one company id.
        app.tap("東京メトロ")
        val condition = app.searchedCondition()
        assertEquals("[\"13-1-1-1\",\"13-2\"]", condition["route_id"].toString())
        // The result heading joins the picked station and company names with ・.
        app.shows("新宿駅・東京メトロ", "11件")
    }

    @Test fun searchByCurrentLocationFromHome() {
        returningUser()
        // Permissions, an enabled GPS provider and a last known fix are all set before launch, so
        // the app can read a position without a permission prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6905; longitude = 139.6995; time = System.currentTimeMillis()
        })
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.tap("現在地")
        app.waitForScreen(R.id.navigation_search_by_location)
        app.tap("1km以内")
        // Choosing a distance starts the search at once, with no search button, so lastSearch is
        // called directly and no queue is drained first.
        val condition = app.lastSearch()
        // distance_id is sent as a JSON number (1000 for 1km), while latitude and longitude are
        // JSON strings copied from the fix, as the quotes in the expected texts show.
        assertEquals("1000", condition["distance_id"].toString())
        assertEquals("\"35.6905\"", condition["latitude"].toString())
        assertEquals("\"139.6995\"", condition["longitude"].toString())
        app.shows("現在地から1km以内", "3件")
    }

    @Test fun searchByOccupationThreeLevels() {
        returningUser()
        val app = launchApp()
        app.openEditCondition()
        app.tap("職種を選ぶ")
        app.waitForScreen(R.id.navigation_search_by_occupation)
        // Three levels: the category row and the sub-category row are expanded, then the leaf
        // ホールスタッフ is checked. 販売 is checked at the top level.
        app.tapRow("飲食・フード")
        app.tapRow("ホール・接客")
        app.tap("ホールスタッフ")
        app.tap("販売")
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.shows("ホールスタッフ", "販売")
        val condition = app.searchedCondition()
        // Each pick gives one id whose depth matches its level: "1-1-1" for the third-level leaf
        // and "2" for the top-level category.
        assertEquals("[\"1-1-1\",\"2\"]", condition["occupation_id"].toString())
        // The heading starts with the prefecture 東京都, though no area was picked in this test.
        app.shows("東京都 / ホールスタッフ・販売", "7件")
    }

    @Test fun searchByJapaneseLevelRangeFromHome() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.tap("日本語レベル")
        app.waitForScreen(R.id.navigation_search_by_japanese_level)
        // From home, the first tap sets one end of the range; the second sets the other end and
        // starts the search.
        app.tap("仕事の会話ができる")
        app.tap("かんたんな会話ができる")
        val condition = app.searchedCondition()
        // The range is sent as every level id from one end to the other, inclusive, as JSON
        // numbers. Here that is three ids, shown below as three N labels.
        assertEquals("[2,3,4]", condition["japanese_level_id"].toString())
        app.shows("東京都 / 日本語N4・N3・N2", "13件")
    }

    @Test fun changeHomeRegion() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        // Tapping the prefecture name on home opens the area picker, with the current area already
        // selected.
        app.tap("東京都")
        app.waitForScreen(R.id.navigation_area_select)
        assertTrue(app.shown("関東").isSelected)
        app.tap("関西")
        app.waitForScreen(R.id.navigation_prefecture_select)
        app.tap("大阪府")
        app.waitForScreen(R.id.navigation_home)
        // The new choice is stored in the preferences as string ids: area "5" and prefecture "27".
        assertEquals("5", prefs.getString("key_current_area_id", null))
        assertEquals("27", prefs.getString("key_current_prefecture_id", null))
        app.shows("大阪府")
    }

    @Test fun locationDeniedOffersSettingsAndNoFixShowsError() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.tap("現在地")
        app.waitForScreen(R.id.navigation_search_by_location)
        app.tap("1km以内")
        // With no permission granted, choosing a distance makes the app ask for location. The test
        // answers that last request itself, passing PERMISSION_DENIED for each permission asked.
        val asked = shadowOf(app).lastRequestedPermission
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        app.waitForScreen(R.id.navigation_message_dialog)
        tapInDialog("設定")
        // The dialog's settings button starts the system app-details settings for this package,
        // addressed by a "package:" URI.
        val settings = shadowOf(context as Application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + context.packageName, settings.dataString)
        // permitted, but the device has no location fix
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // This time the permission is granted but there is no last known location, so an error
        // dialog appears instead of a search.
        app.tap("1km以内")
        app.waitForScreen(R.id.navigation_message_dialog)
        // Collects the text of every TextView under a view, shown or not, depth-first. The check
        // then looks only at the newest dialog.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("現在地を取得できませんでした。"))
    }

    @Test fun trainPicksComeBackWhenEditedAgain() {
        returningUser()
        val app = launchApp()
        app.openEditCondition()
        app.tap("路線・駅から探す")
        app.waitForScreen(R.id.navigation_search_by_train)
        app.tapRow("JR東日本")
        app.tapRow("山手線")
        app.tap("新宿")
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.shows("新宿")
        app.tap("路線・駅から探す")
        app.waitForScreen(R.id.navigation_search_by_train)
        app.tapRow("JR東日本")
        app.tapRow("山手線")
        // The station label is the CheckBox itself, so the earlier pick shows as checked once its
        // rows are expanded again.
        assertTrue((app.shown("新宿") as android.widget.CheckBox).isChecked)
        app.tap("渋谷")
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        // Both the restored pick and the new one are sent.
        assertEquals("[\"13-1-1-1\",\"13-1-1-2\"]", app.searchedCondition()["route_id"].toString())
    }

    @Test fun japaneseLevelPicksARangeAndRestoresIt() {
        returningUser()
        val app = launchApp()
        app.openEditCondition()
        app.tap("日本語レベルを選ぶ")
        app.waitForScreen(R.id.navigation_search_by_japanese_level)
        assertFalse(app.shown("決定").isEnabled)
        app.tap("日本語が少し話せる")
        app.tap("仕事の会話ができる")
        // Two taps select the whole span between them, so the middle level is selected though it
        // was never tapped.
        assertTrue(app.shown("日常会話ができる").isSelected)
        // a third tap starts a new range; clear empties it
        app.tap("日常会話ができる")
        assertFalse(app.shown("日本語が少し話せる").isSelected)
        assertTrue(app.shown("日常会話ができる").isSelected)
        app.tap("クリア")
        // After clearing, no range is left and confirm is disabled again.
        assertFalse(app.shown("決定").isEnabled)
        app.tap("日常会話ができる")
        app.tap("かんたんな会話ができる")
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.shows("N4", "N3")
        app.tap("日本語レベルを選ぶ")
        app.waitForScreen(R.id.navigation_search_by_japanese_level)
        // The earlier range comes back some time after the screen opens, not at once, so the test
        // waits for confirm to become enabled before pressing it.
        idleUntil("the range to come back") { app.shown("決定").isEnabled }
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        // Confirmed unchanged, the restored range sends its two ids [2,3], matching the N4 and N3
        // labels shown before.
        assertEquals("[2,3]", app.searchedCondition()["japanese_level_id"].toString())
    }

    @Test fun wholeRegionKeepsNoPrefectureSoTrainAsksForOne() {
        returningUser()
        val app = launchApp()
        app.waitForScreen(R.id.navigation_home)
        app.tap("東京都")
        app.waitForScreen(R.id.navigation_area_select)
        app.tap("関西")
        // Picking the whole region returns home with an area stored but no prefecture.
        app.tap("関西すべて")
        app.waitForScreen(R.id.navigation_home)
        assertEquals("5", prefs.getString("key_current_area_id", null))
        assertNull(prefs.getString("key_current_prefecture_id", null))
        app.shows("関西")
        // The train picker needs a prefecture, so with none stored the app opens the prefecture
        // picker first and goes on to the train screen after a pick.
        app.tap("沿線・駅")
        app.waitForScreen(R.id.navigation_search_by_prefecture)
        app.tap("大阪府")
        app.waitForScreen(R.id.navigation_search_by_train)
        app.shows("JR西日本", "大阪市高速電気軌道")
    }

    @Test fun aPlaceChoiceReplacesTheOtherPlaceConditions() {
        returningUser()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6905; longitude = 139.6995; time = System.currentTimeMillis() })
        val app = launchApp()
        app.openEditCondition()
        app.tap("路線・駅から探す")
        // JR東日本 is expanded first, then checked as a whole through its label.
        app.tapRow("JR東日本")
        app.tap("JR東日本")
        app.tap("決定")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.tap("エリアから探す")
        // Choosing a whole prefecture goes straight back to the edit screen, with no confirm step.
        app.tap("東京都すべて")
        app.waitForScreen(R.id.navigation_edit_search_condition)
        app.shows("東京都")
        app.tap("現在地から探す")
        app.tap("500m以内")
        // Waits on the nav controller's destination rather than using waitForScreen; on failure
        // the message names the destination and its arguments.
        idleUntil({ "edit; at " + app.navController.currentDestination + " " + app.navController.currentBackStackEntry?.arguments }) { app.navController.currentDestination?.id == R.id.navigation_edit_search_condition }
        val condition = app.searchedCondition()
        // Among the place keys, only the location ones remain: the later location choice dropped
        // both the train and the area picks. The filter ignores every other key, and sorting makes
        // key order irrelevant.
        assertEquals(listOf("distance_id", "latitude", "longitude"), condition.keys.filter { it in setOf("route_id", "area_id", "distance_id", "latitude", "longitude") }.sorted())
    }
}
