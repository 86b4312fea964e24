/*
 * Connects the apply API, shared preferences reached through PreferenceStore, and MasterRepository
 * to read apply history, search conditions and shop phone numbers, submit applications, run the
 * startup check, and store the user's current area, prefecture, Japanese level and job. Each
 * network method follows one path: call the API, unwrap the result, pass its common block to
 * checkResponse when one is present, then map the body into app models, turning a missing body
 * into null or an empty list. The preference keys key_current_area_id and
 * key_current_prefecture_id are written by updateCurrentAreaAndPrefecture and read back by
 * getCurrentArea, getCurrentPrefecture and saveSearchCondition. The currentAreaId field holds the
 * area name resolved through masterRepository and is set by loadCurrentArea or
 * updateCurrentAreaAndPrefecture.
 */
package jp.taltanor.android.baito.foreign.data.repoitory

import app.api.ApplyApi

import cache.CacheStore

import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import app.jobdetail.SearchHistory
import app.jobdetail.toSearchCondition
import app.jobdetail.toUserSearchCondition

import form.ApplyInputMaps

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApply
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApplyInterviewList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApplyJobStockCdList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiApplyQuestionnaireList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiStartingCheck
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiApplyTelGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiSearchConditionPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiStartingCheckPost
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.common.toDate
import jp.taltanor.android.baito.foreign.data.repoitory.common.ApiErrorException
import jp.taltanor.android.baito.foreign.data.repoitory.common.checkResponse
import jp.taltanor.android.baito.foreign.data.repoitory.common.unwrap
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import config.AppConfig
import preference.PreferenceStore

import timber.log.Timber

/**
 * ユーザーおよびユーザーに関するデータのリポジトリ。
 */
class UserRepository(
    val apiClient: ApplyApi,
    val cacheStore: CacheStore,
    val preferenceStore: PreferenceStore,
    val masterRepository: MasterRepository,
    val appConfig: AppConfig
) {

    companion object {
        /** 日付の新しい順 */
        private class ApplyDateDescComparator : Comparator<JobCassette> {
            override fun compare(first: JobCassette, second: JobCassette): Int {
                // The arguments are swapped, so a later handleDateTime compares as smaller and
                // sorts first. Sorting is newest first.
                return compareValues(second.handleDateTime, first.handleDateTime)
            }
        }
    }

    /** 現在表示しているエリアコード */
    var currentAreaId: String = ""

    /**
     * 応募履歴一覧を取得する。
     */
    suspend fun getApplyHistoryJobList(): PagedResult.ApplyHistory {
        // checkResponse runs only when the response carries a common block; a response without one
        // goes straight to body mapping.
        val res = apiClient.getApplyHistory().unwrap()
        res.common?.checkResponse()
        // レポート回答済みのキーセットを取得
        val reportedSet = preferenceStore.sharedPreferences.getStringSet("key_reported_job", emptySet()) ?: emptySet()
        // 応募履歴一覧
        val jobList = res.body?.let { histList ->
            histList.list?.mapNotNull { bo ->
                val key = JobCassette.buildKey(bo.jobStockCd, bo.clientCd, bo.clientShopCd)
                // The key built from jobStockCd, clientCd and clientShopCd must match the format stored
                // under "key_reported_job" for the reported state to be detected.
                val isReported = reportedSet.contains(key)
                // The pattern expects slash-separated year/month/day followed by a 24-hour time.
                // The Japan locale is fixed, so parsing does not depend on the device locale.
                val format: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
                // 応募日時を解析できない履歴は除外する
                val applyDate = try {
                    format.parse(bo.entryDatetime)
                } catch (e: ParseException) {
                    // A ParseException is logged and becomes null, and the following elvis drops
                    // that history entry from the list through mapNotNull.
                    Timber.e(e)
                    null
                } ?: return@mapNotNull null
                // Read status, apply way and both boolean flags are fixed for history entries. The
                // title puts the occupation in 【】 only when it is non-empty, then appends the
                // appeal point. For example, occupation "Hall" with appeal "Daily pay" gives
                // "【Hall】Daily pay"; an empty occupation gives just "Daily pay"; both null give
                // "". isReported comes from the stored key set, and the deadline flag follows
                // appConfig.
                JobCassette(
                    bo.jobStockCd,
                    ReadStatus.NONE,
                    ApplyWayType.NONE,
                    false,
                    false,
                    applyDate,
                    bo.imageUrl,
                    (bo.recruitmentOccupationName.takeIf { s -> !s.isNullOrEmpty() }?.let { s -> "【$s】" } ?: "") +
                            (bo.recruitmentAppealPoint ?: ""),
                    bo.shopName,
                    null,
                    bo.station,
                    bo.salary,
                    bo.shift,
                    bo.employee,
                    bo.japaneseLevelId,
                    bo.entryEndDate?.toDate(),
                    bo.entryLimitDays,
                    isStationNameSuffixVisible = false,
                    clientCd = bo.clientCd,
                    clientShopCd = bo.clientShopCd,
                    isReported = isReported,
                    isChangedDeadLine = appConfig.isJobListDeadlineEnabled
                )
            }?.sortedWith(ApplyDateDescComparator()) ?: emptyList()
        } ?: emptyList()
        // totalCount is used as the maximum page value; it falls back to 0 when the body or the
        // count is missing.
        val maxPage = res.body?.totalCount ?: 0
        // レポート回答状況
        val reportStateList = res.body?.let { b ->
            b.questionList?.map { q ->
                val choices = q.answerList.map { a ->
                    ApplyReportAnswer(a.answerId, a.answerContent, a.nextQuestionId)
                }
                // Any non-zero closable value counts as closable, so both 1 and 2 give true.
                // Answer choices keep their nextQuestionId, which lets questions chain to each
                // other.
                ApplyReportQuestion(q.questionId, q.questionContent, choices, q.closable != 0, q.questionDiv)
            }
        } ?: emptyList()

        // jobList arrives already sorted newest first. The second and fourth arguments are always
        // -1 and "" for apply history.
        return PagedResult.ApplyHistory(jobList, -1, maxPage, "", reportStateList)
    }

    /**
     * 現在の地方を取得する。
     */
    fun getCurrentArea(): AreaType {
        // When no area has been saved by updateCurrentAreaAndPrefecture, null is passed to
        // AreaType.fromValue.
        return AreaType.fromValue(preferenceStore.sharedPreferences.getString("key_current_area_id", null))
    }

    /**
     * よく使う検索条件を取得する。
     */
    suspend fun getOftenSearchCondition(): SearchHistory? {
        val res = apiClient.getSearchCondition().unwrap()
        res.common?.checkResponse()
        // A missing body returns null, while a body without a condition still yields a
        // SearchHistory with its display text and a null condition.
        val hist = res.body ?: return null
        return hist.condition?.let { SearchHistory(hist.searchDisplayText, toUserSearchCondition(it)) }
            ?: SearchHistory(hist.searchDisplayText, null)
    }

    /**
     * 検索条件履歴を取得する。
     */
    suspend fun getSearchConditionHistory(): List<SearchHistory> {
        // null is passed as the only request argument.
        val res = apiClient.getSearchConditionHistory(null).unwrap()
        res.common?.checkResponse()
        // A missing body or list gives an empty list. Each entry's condition is converted only
        // when present.
        val list = res.body?.list ?: return emptyList()
        return list.map {
            SearchHistory(it.searchDisplayText, it.condition?.let { c -> toUserSearchCondition(c) })
        }
    }

    /**
     * 仕事のTELを取得する。
     */
    suspend fun getTelNo(jobStockCd: String, shopCd: String): String? {
        // The result is null when the response has no body or no tel.
        val res = apiClient.getApplyTel(jobStockCd, shopCd).unwrap()
        res.common?.checkResponse()
        return res.body?.tel
    }

    /**
     * 現在の地方IDを読み込む。
     */
    suspend fun loadCurrentArea() {
        // When no area id is stored, the method returns early and currentAreaId keeps its previous
        // value, which is "" until first set.
        val current = preferenceStore.sharedPreferences.getString("key_current_area_id", null) ?: return
        // The value stored is the area name from masterRepository, not the id that was read.
        currentAreaId = masterRepository.getAreaName(current)
    }

    /**
     * 応募する。
     *
     * @param input 応募情報
     */
    suspend fun postApply(input: ApplyAppForm, update: Boolean): List<Pair<String, String>> {
        // Items are keyed by their input type, and toMap keeps the last item for a repeated key.
        // Questionnaire and interview items are taken from input.items below instead, so each of
        // them survives.
        val inputMap = input.items.map { it.info.input to it }.toMap()
        // The SHOP item's values become the shop code list. A missing SHOP item throws
        // IllegalStateException before any request is sent.
        val requestShop =
            input.jobStockCd.let { jobStockCd ->
                RequestApiApplyJobStockCdList(
                    jobStockCd = jobStockCd,
                    entryShopCdList = inputMap[ApplyAppInput.SHOP]?.values ?: error("Required value was null.")
                )
            }
        // Each required field throws when its item is absent, while optional fields become null.
        // Timezone items hold two values: index 0 is the start and index 1 is the end, so a single
        // value leaves the end null. checkFlg is 1 for an update and 0 for a new application.
        val request = RequestApiApply(
            jobStockCdList = listOf(requestShop),
            name = inputMap[ApplyAppInput.NAME]?.joinValues() ?: error("Required value was null."),
            nameKana = inputMap[ApplyAppInput.NAME_KANA]?.joinValues() ?: error("Required value was null."),
            mailAddress = inputMap[ApplyAppInput.MAIL]?.joinValues() ?: error("Required value was null."),
            birthdayDate = inputMap[ApplyAppInput.BIRTHDAY]?.joinValues() ?: error("Required value was null."),
            sex = inputMap[ApplyAppInput.SEX]?.joinValues() ?: error("Required value was null."),
            tel = inputMap[ApplyAppInput.TEL]?.joinValues() ?: error("Required value was null."),
            jobId = inputMap[ApplyAppInput.JOB]?.joinValues() ?: error("Required value was null."),
            prefectureId = inputMap[ApplyAppInput.PREFECTURE]?.joinValues() ?: error("Required value was null."),
            cityId = inputMap[ApplyAppInput.CITY]?.joinValues() ?: error("Required value was null."),
            checkFlg = if (update) 1 else 0,
            address = inputMap[ApplyAppInput.ADDRESS1]?.joinValues(),
            address2 = inputMap[ApplyAppInput.ADDRESS2]?.joinValues(),
            contactTimeFrom = inputMap[ApplyAppInput.CONTACT_TIMEZONE]?.values?.getOrNull(0),
            contactTimeTo = inputMap[ApplyAppInput.CONTACT_TIMEZONE]?.values?.getOrNull(1),
            educationalBackground = inputMap[ApplyAppInput.EDUCATION]?.joinValues(),
            selfPr = inputMap[ApplyAppInput.SELF_PR]?.joinValues(),
            career = inputMap[ApplyAppInput.CAREER]?.joinValues(),
            workablePeriod = inputMap[ApplyAppInput.WORK_PERIOD]?.joinValues(),
            workableTimezoneFrom = inputMap[ApplyAppInput.WORK_TIMEZONE]?.values?.getOrNull(0),
            workableTimezoneTo = inputMap[ApplyAppInput.WORK_TIMEZONE]?.values?.getOrNull(1),
            questionnaireList = input.items
                .filter { it.info.input == ApplyAppInput.QUESTIONNAIRE }
                .map { c ->
                    RequestApiApplyQuestionnaireList(
                        questionNo = c.info.no,
                        answer = c.values,
                        requiredList = c.info.requiredItems
                    )
                },
            interviewList = input.items
                .filter { it.info.input == ApplyAppInput.INTERVIEW }
                .map { c ->
                    RequestApiApplyInterviewList(
                        questionNo = c.info.no,
                        answer = c.values
                    )
                },
            clientCd = input.getClientCdValue(),
        )

        val res = apiClient.postApply(request).unwrap()
        res.common?.checkResponse()
        // エラーチェック
        when (res.common?.code) {
            // Code 0 is success. Only this branch returns an entry id.
            0 -> {
                // The input cache and the dialog flag are touched only for a new application, not
                // when update is true.
                if (!update) {
                    // 申し込み時処理
                    val cacheInput = preferenceStore.getApplyInputCache() // 前回キャッシュ
                    val submitInput = input.toInputMap().toMutableMap() // 申し込み値
                    // Both maps are normalized before one of them is saved and before they are
                    // compared, so differences in form alone do not count as a change.
                    ApplyInputMaps.normalize(cacheInput)
                    ApplyInputMaps.normalize(submitInput)
                    // Clearing takes precedence: when isDeleting and isSaving are both set, the
                    // cache is emptied and nothing is saved.
                    when {
                        // cacheInput was read before this write, so the comparison below checks
                        // against the previous cache and not the one just saved.
                        input.isDeleting -> preferenceStore.saveApplyInputCache(emptyMap())
                        input.isSaving -> preferenceStore.saveApplyInputCache(submitInput) // 申し込み値をキャッシュ
                    }
                    // Equal maps turn the dialog flag off. Different maps turn it on only when
                    // saving; otherwise the flag keeps its stored value.
                    if (cacheInput == submitInput) {
                        preferenceStore.sharedPreferences.edit()
                            .putBoolean("key_show_apply_input_dialog", false)
                            .apply()
                    } else {
                        if (input.isSaving) {
                            preferenceStore.sharedPreferences.edit()
                                .putBoolean("key_show_apply_input_dialog", true)
                                .apply()
                        }
                    }
                }
                // On success the result holds a single ("entry_id", id) pair, or an empty list
                // when no entryId came back.
                return res.body?.entryId?.let { listOf("entry_id" to it) } ?: emptyList()
            }
            // Code 10 returns id-to-message pairs for the caller to show per field. For example,
            // messages ("tel", "invalid") and ("", "x") return only ("tel", "invalid"). A null
            // messages list throws, while an empty one returns an empty list.
            10 -> {
                // 項目名とメッセージが揃っているエラーのみ返す
                return res.common?.messages?.mapNotNull { m ->
                    m.id.takeIf { it.isNullOrEmpty().not() }?.let {
                        m.message.takeIf { msg -> msg.isNullOrEmpty().not() }?.let { msg -> it to msg }
                    }
                }?.toList() ?: throw ApiErrorException(null)
            }
            else -> {
                // Any other code throws, including a null code from a missing common block.
                throw ApiErrorException(null)
            }
        }
    }

    /**
     * 検索条件を保存する。
     */
    suspend fun saveSearchCondition(condition: UserSearchCondition) {
        // The prefecture id comes from preferences and is null when none is stored; the area comes
        // from getCurrentArea.
        val searchCondition = condition.toSearchCondition(getCurrentArea(), preferenceStore.sharedPreferences.getString("key_current_prefecture_id", null))
        apiClient.postSearchCondition(searchCondition).unwrap().common?.checkResponse()
    }

    /**
     * アプリ起動時更新チェック処理を行う。
     */
    suspend fun startingCheck(): Pair<Int?, Int?> {
        // A stored value of -1, which is also the default, and any other negative value are sent
        // as null, so the server sees no version when none was stored.
        val body = RequestApiStartingCheck(
            masterVersion = preferenceStore.sharedPreferences.getInt("key_master_version", -1).let { it.takeIf { it >= 0 } },
            stationMasterVersion = preferenceStore.sharedPreferences.getInt("key_station_master_version", -1).let { it.takeIf { it >= 0 } }
        )
        val res = apiClient.postStartingCheck(body).unwrap()
        res.common?.checkResponse()
        // A missing body reports no updates for both masters.
        val data = res.body ?: return Pair(null, null)

        // The user id and secret are each written only when present; otherwise the earlier stored
        // values stay.
        data.userId?.let {
            preferenceStore.sharedPreferences.edit()
                .putString("key_user_id", it)
                .apply()
        }

        data.userSecret?.let {
            preferenceStore.sharedPreferences.edit()
                .putString("key_user_secret", it)
                .apply()
        }

        // A version is returned only when its update flag is set, so null in the pair means that
        // master needs no update.
        val master = if (data.masterUpdateFlg) data.masterVersion else null
        val station = if (data.stationMasterUpdateFlg)  data.stationMasterVersion else null
        return Pair(master, station)
    }

    /**
     * 現在の地方と都道府県情報を更新する。
     */
    suspend fun updateCurrentAreaAndPrefecture(area: AreaType, pref: Prefecture?) {
        // All writes and the area-name lookup run on the IO dispatcher. Each edit is committed
        // separately with apply.
        withContext(Dispatchers.IO) {
            preferenceStore.sharedPreferences.edit().putString("key_current_area_id", area.value).apply()
            currentAreaId = masterRepository.getAreaName(area.value)
            // Writing null through putString removes the key, so a null pref clears both the id
            // and the name, and getCurrentPrefecture then returns null.
            preferenceStore.sharedPreferences.edit().putString("key_current_prefecture_id", pref?.id).apply()
            preferenceStore.sharedPreferences.edit().putString("key_current_prefecture_name", pref?.name).apply()
        }
    }

    /**
     * 現在の日本語力を保存する。
     */
    fun saveCurrentJapaneseLevel(level: Int) {
        // The level is stored as given; no range check is done here.
        preferenceStore.sharedPreferences.edit().putInt("key_current_japanese_level", level).apply()
    }

    /**
     * 現在の仕事CDを保存する。
     */
    fun saveCurrentJobstockCd(cd: String?) {
        // A null code removes the stored key.
        preferenceStore.sharedPreferences.edit().putString("key_current_jobstock_cd", cd).apply()
    }

    /**
     * 現在の都道府県を取得する。未設定ならば null。
     */
    fun getCurrentPrefecture(): Prefecture? {
        // Both the id and the name must be stored; if either one is missing, the result is null.
        val id = preferenceStore.sharedPreferences.getString("key_current_prefecture_id", null) ?: return null
        val name = preferenceStore.sharedPreferences.getString("key_current_prefecture_name", null) ?: return null
        return Prefecture(id, name)
    }

    /**
     * チュートリアルを終えていれば true。
     */
    fun isTutorialFinished(): Boolean =
        preferenceStore.sharedPreferences.getBoolean("key_tutorial_finished", false)
}
