/*
 * Tests the repositories through the app's Koin graph against the test server. `started` runs the
 * start check and both master loads before any repository call. `serverAnswering` swaps the mock
 * server's dispatcher for one block, so a test can give chosen answers to chosen paths. The tests
 * cover master tables, search, detail, saving, apply checks and submits, request signing, retries,
 * offline handling, the mapping of response codes to exceptions, paging and master replacement.
 */
package jp.taltanor.android.baito.foreign.data

import android.net.ConnectivityManager
import androidx.core.content.edit
import jp.taltanor.android.baito.foreign.AppTest
import jp.taltanor.android.baito.foreign.TestServer
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.data.repoitory.common.ApiErrorException
import jp.taltanor.android.baito.foreign.data.repoitory.common.CriticalException
import jp.taltanor.android.baito.foreign.data.repoitory.common.OfflineException
import jp.taltanor.android.baito.foreign.data.repoitory.common.SystemException
import jp.taltanor.android.baito.foreign.data.repoitory.common.UpdateException
import jp.taltanor.android.baito.foreign.data.repoitory.common.WarningException
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** The data layer through the app's own Koin modules (MainApplication starts them) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : AppTest() {
    /**
     * These are resolved from the global Koin on every access rather than held, since `stopApp`
     * stops Koin after each test.
     */
    private val user get() = koin<UserRepository>()
    private val master get() = koin<MasterRepository>()
    private val jobs get() = koin<JobRepository>()

    /** A returning user whose start check and master load have run, as the splash does. */
    private fun started() = runBlocking {
        returningUser()
        // The start check returns the master and station versions; `!!` fails the test if the
        // server sent none.
        val (masterVersion, stationVersion) = user.startingCheck()
        master.updateMaster(masterVersion!!)
        master.updateMasterStation(stationVersion!!)
    }

    /** Runs [block] while the server answers with [answer] where that gives a response, else as itself. */
    private fun <T> serverAnswering(answer: (RecordedRequest) -> MockResponse?, block: suspend () -> T): T {
        val web = TestServer.server.mockWebServer
        val real = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // A null from `answer` passes the request on to the server's usual dispatcher.
            override fun dispatch(request: RecordedRequest) = answer(request) ?: real.dispatch(request)
        }
        // The usual dispatcher is put back in `finally`, so a block that throws, as under
        // `assertThrows`, does not leave the swapped dispatcher behind for later calls.
        return try { runBlocking { block() } } finally { web.dispatcher = real }
    }

    /**
     * This builds a response envelope with the given common part and a null body.
     */
    private fun envelope(common: String) = MockResponse().setBody("""{"common":$common,"body":null}""")

    private fun ApplyAppForm.fill(values: Map<String, String>) = apply {
        // Only items whose id is in `values` are replaced; a comma splits a value into several, as
        // in "a,b" giving ["a", "b"].
        items.forEach { item -> values[item.info.id]?.let { item.values.clear(); item.values += it.split(",") } }
    }

    /** A complete, valid apply of J0001 at its shop (see the server's seed). */
    private val validInput = mapOf(
        "entry_shop_cd_list" to "J0001-S1", "name" to "山田 太郎", "name_kana" to "タロウ", "mail_address" to "taro@example.com",
        "birthday_date" to "20000101", "sex" to "1", "tel" to "090-1234-5678", "job_id" to "1", "prefecture_id" to "13",
        "city_id" to "13-1", "address" to "西新宿1-1", "workable_period" to "3か月", "questionnaire_list.1" to "留学",
        "questionnaire_list.3" to "同意する")

    @Test fun repositoriesLoadMasterDataAndAnswerASearchAJobASaveAndAnApply() = runBlocking {
        started()
        assertTrue(prefs.getString("key_user_secret", null) != null)
        assertEquals(3, prefs.getInt("key_master_version", -1))
        assertTrue(master.getPrefectureList("2").any { it.id == "13" && it.name == "東京都" })
        assertTrue(master.getTrainCompanyList("13").any { it.name == "JR東日本" })

        val found = jobs.getSearchResultJobList(UserSearchCondition(freeword = "居酒屋"), null)
        assertEquals(listOf("J0001"), found.list.map { it.jobStockCd })
        assertEquals("東京都 / 「居酒屋」", found.searchDisplayText)

        val detail = jobs.loadJob("J0001", null)!!
        assertEquals("いろどり食堂 新宿西口店" to "時給1,200円〜", detail.shopName to detail.salary)

        jobs.saveJob("J0001")
        assertEquals(listOf("J0001" to true), jobs.getSavedJobList(null).list.map { it.jobStockCd to it.saved })

        val form = jobs.getCustomForm(detail)!!.fill(validInput)
        // With `true` the call only checks the form: an empty list means no field errors. With
        // `false` it submits, and the one pair returned is the entry id.
        assertEquals(emptyList<Pair<String, String>>(), user.postApply(form, true))
        val entry = user.postApply(form, false).single()
        assertEquals("entry_id", entry.first)
        assertEquals(listOf("J0001"), user.getApplyHistoryJobList().list.map { it.jobStockCd })
    }

    @Test fun theServerAcceptsTheAuthKeyAndRefusesAWrongOneOfflineAndBrokenCallsFail() {
        started()
        val web = TestServer.server.mockWebServer
        runBlocking { jobs.getSavedJobList(null) }
        // This drains the recorded requests without waiting; `takeRequest` returns null when none
        // are left, which ends the sequence, and the last one is the saved-list call.
        val signed = generateSequence { web.takeRequest(0, TimeUnit.MILLISECONDS) }.last()
        assertEquals(prefs.getString("key_user_id", null), signed.getHeader("user_id"))
        // The request carries a 64-character lowercase hex `auth_key` and a five-digit `nonce`.
        assertTrue(signed.getHeader("auth_key")!!.matches(Regex("[0-9a-f]{64}")) && signed.getHeader("nonce")!!.matches(Regex("\\d{5}")))

        // a secret the server did not issue gives another auth_key, which it refuses
        val secret = prefs.getString("key_user_secret", null)
        prefs.edit { putString("key_user_secret", secret + "0") }
        // The changed secret is restored on the next line, so the calls that follow are signed
        // with the issued one again.
        assertEquals("認証に失敗しました", assertThrows(SystemException::class.java) { runBlocking { jobs.getSavedJobList(null) } }.message)
        prefs.edit { putString("key_user_secret", secret) }

        // a call that breaks is tried three times, then fails (on fresh connections, which OkHttp does not retry itself)
        GlobalContext.get().get<OkHttpClient>(named("api")).connectionPool.evictAll()
        val before = web.requestCount
        assertThrows(ApiErrorException::class.java) {
            serverAnswering({ MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) }) { jobs.getSavedJobList(null) }
        }
        // Exactly three requests reached the server for the one repository call.
        assertEquals(3, web.requestCount - before)

        // offline, nothing is sent
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertThrows(OfflineException::class.java) { runBlocking { jobs.getSavedJobList(null) } }
        // The count is unchanged from after the three retries, so the offline call sent no
        // request.
        assertEquals(before + 3, web.requestCount)
    }

    @Test fun responseCodesBecomeExceptionsAndFieldErrors() {
        started()
        // Only the saved-list path gets the chosen envelope; this returns the exception thrown, or
        // null when the call succeeds.
        fun failure(common: String) = runCatching {
            serverAnswering({ if (it.path!!.contains("temp_save")) envelope(common) else null }) { jobs.getSavedJobList(null) }
        }.exceptionOrNull()
        // Common code 1 becomes a `WarningException`, 9 a `CriticalException` and 5 a
        // `SystemException`. Code 3 becomes an `UpdateException` carrying `new_release_url`, and
        // an HTTP 500 becomes an `ApiErrorException`.
        assertEquals("混雑", (failure("""{"code":1,"messages":[{"id":"common","message":"混雑"}]}""") as WarningException).message)
        assertEquals("停止中", (failure("""{"code":9,"messages":[{"id":"common","message":"停止中"}]}""") as CriticalException).message)
        assertTrue(failure("""{"code":5}""") is SystemException)
        assertEquals("https://jobs.example/app", (failure("""{"code":3,"new_release_url":"https://jobs.example/app"}""") as UpdateException).url)
        assertTrue(runCatching { serverAnswering({ MockResponse().setResponseCode(500) }) { jobs.getSavedJobList(null) } }.exceptionOrNull() is ApiErrorException)

        // code 10: the server's field errors come back to the form
        val form = runBlocking { jobs.getCustomForm(jobs.loadJob("J0001", null)!!)!! }
        val errors = runBlocking { user.postApply(form.fill(validInput + mapOf("name_kana" to "taro", "tel" to "12345")), true) }
        // The check-only apply returns the server's field errors as id-to-message pairs, in the
        // order the server lists them.
        assertEquals(listOf("name_kana" to "フリガナを正しく入力してください", "tel" to "電話番号を正しく入力してください"), errors)
    }

    @Test fun jobListPagesAndFiltersByTheCondition() = runBlocking {
        started()
        val first = jobs.getSearchResultJobList(UserSearchCondition(), null)
        val second = jobs.getSearchResultJobList(UserSearchCondition(), first.nextPage)
        // Twenty jobs make two pages of 10. `nextPage` is 2 after the first page and 0 after the
        // last, and the pages share no job.
        assertEquals(listOf(20, 10, 10, 2, 0), listOf(first.totalCount, first.list.size, second.list.size, first.nextPage, second.nextPage))
        assertTrue(first.list.map { it.jobStockCd }.intersect(second.list.map { it.jobStockCd }.toSet()).isEmpty())
        assertTrue("J0019" !in (first.list + second.list).map { it.jobStockCd })

        assertEquals(3, jobs.getSearchResultJobList(UserSearchCondition(routeId = listOf("13-1-1-1")), null).totalCount)
        val hall = jobs.getSearchResultJobList(UserSearchCondition(occupationId = listOf("1-1-1")), null)
        assertTrue(hall.list.isNotEmpty() && hall.list.all { it.appeal!!.startsWith("【ホールスタッフ】") })
        // The count-only call agrees with the list's total for the same condition.
        assertEquals(hall.totalCount, jobs.getSearchResultCount(UserSearchCondition(occupationId = listOf("1-1-1"))))

        // the region comes from the user's current area: all of Kanto has more
        prefs.edit { remove("key_current_prefecture_id") }
        // Without a current prefecture, the search covers the current area, which returns 24 jobs
        // rather than Tokyo's 20.
        assertEquals(24, jobs.getSearchResultJobList(UserSearchCondition(), null).totalCount)
    }

    @Test fun aMasterUpdateReplacesTheTables() {
        started()
        // Running the version-3 update again leaves 7 prefectures in area 2.
        runBlocking { master.updateMaster(3) }
        assertEquals(7, runBlocking { master.getPrefectureList("2") }.size)

        // the server's next master has Tokyo under another id and 神奈川県 renamed
        val next = java.net.URL(System.getProperty(server.StubServer.BASE_URL_PROPERTY) + "master").readText()
            .replace("\"prefecture_id\":\"13\"", "\"prefecture_id\":\"99\"").replace("神奈川県", "神奈川")
        serverAnswering({ if (it.path == "/v2/master") MockResponse().setBody(next) else null }) { master.updateMaster(4) }
        val kanto = runBlocking { master.getPrefectureList("2") }.associate { it.id to it.name }
        // After the update, "13" is gone and Tokyo is under "99", while the size stays 7. The
        // tables are replaced rather than merged, and the saved version becomes 4.
        assertEquals(listOf(7, null, "東京都", "神奈川"), listOf(kanto.size, kanto["13"], kanto["99"], kanto["14"]))
        assertEquals(4, prefs.getInt("key_master_version", -1))
    }
}
