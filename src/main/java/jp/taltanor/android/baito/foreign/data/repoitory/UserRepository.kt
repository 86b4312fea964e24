package jp.taltanor.android.baito.foreign.data.repoitory

import api.ApiClient

import cache.CacheStore

import datetime.parseToDate

import app.jobdetail.DalbeLia
import app.jobdetail.PagedResult
import app.jobdetail.SearchConditionMapper
import app.jobdetail.SearchHistory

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
import jp.taltanor.android.baito.foreign.data.repoitory.common.ApiErrorException
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import store.AppConfig
import store.PreferenceStore

import timber.log.Timber

import util.CollectionUtils

/**
 * ユーザーおよびユーザーに関するデータのリポジトリ。
 */
class UserRepository(
    val apiClient: ApiClient,
    val cacheStore: CacheStore,
    val preferenceStore: PreferenceStore,
    val masterRepository: MasterRepository,
    val connectivity: AppConfig
) {

    /**
     * Orders cassettes by handleDateTime descending, newest first.
     */
    companion object {
        /** 日付の新しい順 */
        private class ApplyDateDescComparator : Comparator<DalbeLia> {
            override fun compare(first: DalbeLia, second: DalbeLia): Int {
                // The arguments are swapped to get descending order; compareValues puts null
                // values first.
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
        val res = CollectionUtils.unwrap(apiClient.getApplyHistory()) as ResponseApiApplyHistoryGet
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        // レポート回答済みのキーセットを取得
        val reportedSet = preferenceStore.prefs.getStringSet("key_reported_job", emptySet()) ?: emptySet()
        // 応募履歴一覧
        val jobList = res.body?.let { histList ->
            histList.list?.mapNotNull { bo ->
                val key = DalbeLia.buildKey(bo.jobId, bo.cdBukken, bo.cdZentenkai)
                // The key built from jobId, cdBukken and cdZentenkai must match the format stored
                // under "key_reported_job" for the reported state to be detected.
                val isReported = reportedSet.contains(key)
                val noticeEnabled = connectivity.isNoticeEnabled()
                // A new SimpleDateFormat is created per entry; the pattern expects, for example,
                // "2020/01/31 18:05:00".
                val format: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
                // 応募日時を解析できない履歴は除外する
                val applyDate = try {
                    format.parse(bo.applyDate)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                } ?: return@mapNotNull null
                DalbeLia(
                    bo.jobId,
                    ReadStatus.NONE,
                    ApplyWayType.NONE,
                    false,
                    false,
                    applyDate,
                    bo.note,
                    (bo.label.takeIf { s -> !s.isNullOrEmpty() }?.let { s -> "【$s】" } ?: "") +
                            (bo.jobTitle ?: ""),
                    bo.cdRireki,
                    null,
                    bo.status,
                    bo.companyYomigana,
                    bo.company,
                    bo.branch,
                    bo.compFlg,
                    bo.updateDate?.parseToDate(),
                    bo.count,
                    existsSalonDeputeChance = false,
                    cdBukken = bo.cdBukken,
                    cdZentenkai = bo.cdZentenkai,
                    reportRead = isReported,
                    hasSalonDeputeChancceNotice = noticeEnabled
                )
            }?.sortedWith(ApplyDateDescComparator()) ?: emptyList()
        } ?: emptyList()
        val maxPage = res.body?.maxPage ?: 0
        // レポート回答状況
        val reportStateList = res.body?.let { b ->
            b.questionList?.map { q ->
                val choices = q.answers.map { a ->
                    ApplyReportAnswer(a.id, a.text, a.value)
                }
                // Any non-zero flag maps to true.
                ApplyReportQuestion(q.id, q.text, choices, q.flag != 0, q.type)
            }
        } ?: emptyList()

        // The fields -1 and "" are fixed here; maxPage falls back to 0 when there is no body.
        return PagedResult.ApplyHistory(jobList, -1, maxPage, "", reportStateList)
    }

    /**
     * 現在の地方を取得する。
     */
    fun getCurrentArea(): AreaType {
        return AreaType.fromId(preferenceStore.prefs.getString("key_current_area_id", null))
    }

    /**
     * よく使う検索条件を取得する。
     */
    suspend fun getOftenSearchCondition(): SearchHistory? {
        val res = CollectionUtils.unwrap(apiClient.getSearchCondition()) as ResponseApiSearchConditionGet
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        val hist = res.body ?: return null
        // A body with no condition still yields a SearchHistory with a null condition; only a
        // missing body returns null.
        return hist.condition?.let { SearchHistory(hist.title, SearchConditionMapper.toUserSearchCondition(it)) }
            ?: SearchHistory(hist.title, null)
    }

    /**
     * 検索条件履歴を取得する。
     */
    suspend fun getSearchConditionHistory(): List<SearchHistory> {
        val res = CollectionUtils.unwrap(apiClient.getSearchConditionHistory(null)) as ResponseApiSearchConditionHistoryGet
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        val list = res.body?.list ?: return emptyList()
        return list.map {
            SearchHistory(it.title, it.condition?.let { c -> SearchConditionMapper.toUserSearchCondition(c) })
        }
    }

    /**
     * 仕事のTELを取得する。
     */
    suspend fun getTelNo(auId: String?, jobStockCd: String?): String? {
        val res = CollectionUtils.unwrap(apiClient.getApplyTel(auId, jobStockCd)) as ResponseApiApplyTelGet
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        return res.body?.tel
    }

    /**
     * 現在の地方IDを読み込む。
     */
    suspend fun loadCurrentArea() {
        // Nothing happens when no area has been stored, so currentAreaId keeps its previous value.
        val current = preferenceStore.prefs.getString("key_current_area_id", null) ?: return
        currentAreaId = masterRepository.getAreaCode(current)
    }

    /**
     * 応募する。
     *
     * @param input 応募情報
     */
    suspend fun postApply(input: ApplyAppForm, update: Boolean): List<Pair<String, String>> {
        // Items are keyed by input type. If two items share a type, toMap keeps the last one.
        val inputMap = input.items.map { it.definition.inputType to it }.toMap()
        val requestShop =
            input.memo.let { memo ->
                RequestApiApplyJobStockCdList(
                    shopCd = inputMap[ApplyAppInput.SHOP]?.values ?: error("Required value was null."),
                    memo = memo
                )
            }
        val request = RequestApiApply(
            jobStockCdList = listOf(requestShop),
            kumei = inputMap[ApplyAppInput.NAME]?.value ?: error("Required value was null."),
            knm = inputMap[ApplyAppInput.NAME_KANA]?.value ?: error("Required value was null."),
            mail = inputMap[ApplyAppInput.MAIL]?.value ?: error("Required value was null."),
            sebt = inputMap[ApplyAppInput.BIRTHDAY]?.value ?: error("Required value was null."),
            sex = inputMap[ApplyAppInput.SEX]?.value ?: error("Required value was null."),
            tel = inputMap[ApplyAppInput.TEL]?.value ?: error("Required value was null."),
            jobcd = inputMap[ApplyAppInput.JOB]?.value ?: error("Required value was null."),
            shtd = inputMap[ApplyAppInput.PREFECTURE]?.value ?: error("Required value was null."),
            zncd = inputMap[ApplyAppInput.CITY]?.value ?: error("Required value was null."),
            noJidDetailArea = if (update) 1 else 0,
            jt = inputMap[ApplyAppInput.ADDRESS1]?.value,
            ad = inputMap[ApplyAppInput.ADDRESS2]?.value,
            telT1 = inputMap[ApplyAppInput.CONTACT_TIMEZONE]?.values?.getOrNull(0),
            telT2 = inputMap[ApplyAppInput.CONTACT_TIMEZONE]?.values?.getOrNull(1),
            gakureki = inputMap[ApplyAppInput.EDUCATION]?.value,
            selfpr = inputMap[ApplyAppInput.SELF_PR]?.value,
            karyaku = inputMap[ApplyAppInput.CAREER]?.value,
            hopeKikan = inputMap[ApplyAppInput.WORK_PERIOD]?.value,
            hopeTme = inputMap[ApplyAppInput.WORK_TIMEZONE]?.values?.getOrNull(0),
            hopeTma = inputMap[ApplyAppInput.WORK_TIMEZONE]?.values?.getOrNull(1),
            surveyReplies = input.items
                .filter { it.definition.inputType == ApplyAppInput.QUESTIONNAIRE }
                .map { c ->
                    RequestApiApplyQuestionnaireList(
                        surveyQuestionNo = c.definition.number,
                        surveyQuestionState = c.values,
                        questionAnswer = c.definition.choices
                    )
                },
            interviewReplies = input.items
                .filter { it.definition.inputType == ApplyAppInput.INTERVIEW }
                .map { c ->
                    RequestApiApplyInterviewList(
                        interviewQuestionState = c.definition.number,
                        interviewAnswer = c.values
                    )
                },
            utmSource = input.utmSource,
        )

        val res = CollectionUtils.unwrap(apiClient.postApply(request)) as ResponseApiApplyPost
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        // エラーチェック
        when (res.common?.resultCode) {
            0 -> {
                // Cache handling runs only for a new application; when update is true the stored
                // input cache and the dialog flag are left untouched.
                if (!update) {
                    // 申し込み時処理
                    val cacheInput = preferenceStore.getApplyInputCache() // 前回キャッシュ
                    val submitInput = input.inputValues // 申し込み値
                    // Both maps are normalized before the equality check below, so differences
                    // that normalize away do not count as a change in the input.
                    ApplyInputMaps.normalize(cacheInput)
                    ApplyInputMaps.normalize(submitInput)
                    // Clearing takes precedence: when shouldClearCache and shouldSaveCache are
                    // both set, the cache is emptied and nothing is saved.
                    when {
                        input.shouldClearCache -> preferenceStore.saveApplyInputCache(emptyMap())
                        input.shouldSaveCache -> preferenceStore.saveApplyInputCache(submitInput) // 申し込み値をキャッシュ
                    }
                    // cacheInput was read before the save above, so this compares the previous
                    // cache with what was just submitted. Identical input turns the dialog flag
                    // off; changed input turns it on only when the input is being cached.
                    if (cacheInput == submitInput) {
                        preferenceStore.prefs.edit()
                            .putBoolean("key_show_apply_input_dialog", false)
                            .apply()
                    } else {
                        if (input.shouldSaveCache) {
                            preferenceStore.prefs.edit()
                                .putBoolean("key_show_apply_input_dialog", true)
                                .apply()
                        }
                    }
                }
                // On success the list holds at most one pair, ("entry_id", id); it is empty when
                // the body has no entryId.
                return res.body?.entryId?.let { listOf("entry_id" to it) } ?: emptyList()
            }
            // Result code 10 returns field errors instead of throwing. A message is kept only when
            // both its field and its text are non-empty, so the list can be empty. A missing
            // messages list throws.
            10 -> {
                // 項目名とメッセージが揃っているエラーのみ返す
                return res.common?.messages?.mapNotNull { m ->
                    m.field.takeIf { it.isNullOrEmpty().not() }?.let {
                        m.message.takeIf { msg -> msg.isNullOrEmpty().not() }?.let { msg -> it to msg }
                    }
                }?.toList() ?: throw ApiErrorException(null)
            }
            else -> {
                // Every result code other than 0 and 10 is treated as a failure.
                throw ApiErrorException(null)
            }
        }
    }

    /**
     * 検索条件を保存する。
     */
    suspend fun saveSearchCondition(condition: UserSearchCondition) {
        val searchCondition = SearchConditionMapper.toSearchCondition(condition, getCurrentArea(), preferenceStore.prefs.getString("key_current_prefecture_id", null))
        (CollectionUtils.unwrap(apiClient.postSearchCondition(searchCondition)) as ResponseApiSearchConditionPost).common?.let { CollectionUtils.checkResponseCommon(it) }
    }

    /**
     * アプリ起動時更新チェック処理を行う。
     */
    suspend fun startingCheck(): Pair<Int?, Int?> {
        val body = RequestApiStartingCheck(
            sbm = preferenceStore.prefs.getInt("key_master_version", -1).let { it.takeIf { it >= 0 } },
            gbm = preferenceStore.prefs.getInt("key_station_master_version", -1).let { it.takeIf { it >= 0 } }
        )
        val res = CollectionUtils.unwrap(apiClient.postStartingCheck(body)) as ResponseApiStartingCheckPost
        res.common?.let { CollectionUtils.checkResponseCommon(it) }
        // When there is no body, no credentials are stored and no master update is reported.
        val data = res.body ?: return Pair(null, null)

        // The user ID and secret are overwritten only when the response contains them.
        data.userId?.let {
            preferenceStore.prefs.edit()
                .putString("key_user_id", it)
                .apply()
        }

        data.userSecret?.let {
            preferenceStore.prefs.edit()
                .putString("key_user_secret", it)
                .apply()
        }

        // A version is returned only when its updated flag is set; otherwise null means there is
        // nothing to refresh.
        val master = if (data.masterUpdated) data.masterVersion else null
        val station = if (data.stationMasterUpdated)  data.stationMasterVersion else null
        return Pair(master, station)
    }

    /**
     * 現在の地方と都道府県情報を更新する。
     */
    suspend fun updateCurrentAreaAndPrefecture(area: AreaType, pref: Prefecture?) {
        // The preference writes and the area code lookup all run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            preferenceStore.prefs.edit().putString("key_current_area_id", area.id).apply()
            currentAreaId = masterRepository.getAreaCode(area.id)
            // A null pref writes null for both prefecture keys.
            preferenceStore.prefs.edit().putString("key_current_prefecture_id", pref?.id).apply()
            preferenceStore.prefs.edit().putString("key_current_prefecture_name", pref?.name).apply()
        }
    }

    /**
     * 現在の日本語力を保存する。
     */
    fun saveCurrentJapaneseLevel(level: Int) {
        preferenceStore.prefs.edit().putInt("key_current_japanese_level", level).apply()
    }

    /**
     * 現在の仕事CDを保存する。
     */
    fun saveCurrentJobstockCd(cd: String) {
        preferenceStore.prefs.edit().putString("key_current_jobstock_cd", cd).apply()
    }

}
