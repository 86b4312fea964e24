/*
 * Fetches job data from JobApi and turns the responses into UI models: recommended,
 * often-searched, browsed, saved and searched job cassettes, a job detail, an apply-by-phone state
 * and an application form. Most API methods unwrap the response, run checkResponse on its common
 * block when one is present, then map the body, dropping any entry whose cassette builder returns
 * null. The user's current area, prefecture, Japanese level and job code come from shared
 * preferences. Feature switches come from Repro remote config or AppConfig, and the master lists
 * for form choices come from MasterDao. Saving and unsaving a job both finish by re-reading the
 * unread count through getUnreadCount.
 */
package jp.taltanor.android.baito.foreign.data.repoitory

import android.text.InputType

import app.jobdetail.ApplyTelFreeEntry
import app.jobdetail.ApplyTelState
import app.jobdetail.JobCassette
import app.jobdetail.JobDetailFactory
import app.jobdetail.JobListOftenSearch
import app.jobdetail.JobLocation
import app.jobdetail.PagedResult
import app.jobdetail.SearchHistory
import app.jobdetail.fromOftenSearched
import app.jobdetail.fromPostList
import app.jobdetail.fromRecommend
import app.jobdetail.toJobCassette
import app.jobdetail.toSearchCondition

import io.repro.android.Repro

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiJobList
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiJobListCount
import jp.taltanor.android.baito.foreign.client.taltanor.model.RequestApiTempSave
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiBrowsingJobHistoryGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiCustomEntryFormGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListCountPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListOftenSearchedGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListOftenSearchedGetBodyList
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiJobListPost
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiRecommendGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSaveDelete
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSaveGet
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSaveGetBodyList
import jp.taltanor.android.baito.foreign.client.taltanor.model.ResponseApiTempSavePost
import jp.taltanor.android.baito.foreign.common.toDate
import jp.taltanor.android.baito.foreign.common.value.ApplyAppInput
import jp.taltanor.android.baito.foreign.common.value.ApplyWayType
import jp.taltanor.android.baito.foreign.common.value.AreaType
import jp.taltanor.android.baito.foreign.common.value.ReadStatus
import jp.taltanor.android.baito.foreign.common.value.Sex
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.data.db.dao.MasterDao
import jp.taltanor.android.baito.foreign.data.repoitory.common.checkResponse
import jp.taltanor.android.baito.foreign.data.repoitory.common.unwrap
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItem
import jp.taltanor.android.baito.foreign.model.ApplyAppFormItemInfo
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.SelectItems
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

import kotlin.Pair

import cache.CacheStore

import config.AppConfig

import preference.PreferenceStore

import app.api.JobApi

import timber.log.Timber

/**
 * Keeps no mutable state of its own. Each call reads preferences and remote config again, so a
 * change there takes effect on the next call without rebuilding the repository.
 */
class JobRepository(
    val api: JobApi,
    val cache: CacheStore,
    val dao: MasterDao,
    val prefs: PreferenceStore,
    val remoteConfig: AppConfig,
    val userRepository: UserRepository
) {

    /**
     * Sorts the browse-history list so the newest browse comes first. A cassette at 13:00 compared
     * with one at 09:00 gives a negative result, so the 13:00 one is placed ahead.
     */
    private class JobDateComparator : Comparator<JobCassette> {
        override fun compare(lhs: JobCassette, rhs: JobCassette): Int {
            // 降順(大きい順)
            return compareValues(rhs.handleDateTime, lhs.handleDateTime)
        }
    }

    /**
     * Builds the recommendation frame identified by frameId from the user's stored profile. An
     * empty or missing body list yields an empty list rather than an error.
     */
    suspend fun getRecommendList(  // (API) おすすめ求人リストの取得
        frameId: Int
    ): List<JobCassette> {
        // -1 is sent when no Japanese level has been stored yet.
        val currentJapaneseLevel: Int = prefs.sharedPreferences.getInt("key_current_japanese_level", -1)
        val areaTypeStr: String? = prefs.sharedPreferences.getString("key_current_area_id", null)
        // Area and prefecture ids are stored as strings but sent as Ints. A stored value that is
        // not a number makes toInt throw here, before any request is sent.
        val areaTypeInt: Int? = areaTypeStr?.toInt()
        val currentJobStockCd: String? = prefs.sharedPreferences.getString("key_current_jobstock_cd", null)
        val pref: String? = prefs.sharedPreferences.getString("key_current_prefecture_id", null)
        val prefInt = pref?.toInt()

        val result: ResponseApiRecommendGet = api.getRecommend(
            frameId = frameId,
            japaneseLevelId = currentJapaneseLevel,
            jobStockCd = currentJobStockCd,
            areaId = areaTypeInt,
            prefectureId = prefInt
        ).unwrap()

        // エラー判定
        result.common?.checkResponse()

        // A body or list that is null returns an empty list. checkResponse has already run on the
        // common block at this point.
        val body = result.body?.list ?: return emptyList()

        return buildList {
            for (target in body) {
                // clipFlg 1 marks the job as saved by this user. Any other value, including null,
                // counts as not saved.
                val isSaved = target.clipFlg == 1
                val buildJob =
                    fromRecommend(target, isSaved, remoteConfig.isJobListDeadlineEnabled)
                // 求人カセットが取得できない場合はnullなので追加しない
                buildJob?.let { add(it) }
            }
        }
    }

    /**
     * Returns the often-searched cassettes together with a NEW JOBs count that is zeroed when the
     * remote switch is off.
     */
    suspend fun getJobListOftenSearched(): JobListOftenSearch {  // (API) 直近よく見られる求人リストの取得
        val result: ResponseApiJobListOftenSearchedGet = api.getOftenSearchedJobs().unwrap()

        // エラー判定
        result.common?.checkResponse()

        val body = result.body
        // A null body or list gives an empty cassette list. Entries that fromOftenSearched cannot
        // convert are skipped.
        val oftenSearchedJobs: List<JobCassette> = body?.list?.let { jobs ->
            buildList {
                for (job: ResponseApiJobListOftenSearchedGetBodyList in jobs) {
                    val isSaved = job.clipFlg == 1
                    val cassette = fromOftenSearched(
                        job,
                        isSaved,
                        remoteConfig.isJobListDeadlineEnabled
                    )
                    cassette?.let { add(it) }
                }
            }
        } ?: listOf()

        // NEW JOBsの件数はリモート設定が有効な場合のみ返す
        val oftenSearchedJobsTotalNum = when {
            // String.toBoolean is true only for "true" in any letter case. Any other remote value,
            // including an empty one, falls to the 0 branch. A true switch with no body still
            // yields 0.
            Repro.getRemoteConfig()["top_newjobs"].asString().toBoolean() -> body?.newCount ?: 0
            else -> 0
        }
        return JobListOftenSearch(oftenSearchedJobs, oftenSearchedJobsTotalNum)
    }

    /**
     * Combines the browsed jobs, newest first, with the user's most recent search condition, so
     * the screen can offer to search again from history.
     */
    suspend fun getBrowseHistoryJobList(): PagedResult.BrowseHistory {  // (API) 閲覧済み求人リストの取得
        val result: ResponseApiBrowsingJobHistoryGet = api.getBrowsingJobHistory().unwrap()

        // エラー判定
        result.common?.checkResponse()

        // Only the first entry of the search-condition history is used. With no history, the
        // keyword becomes empty and the condition becomes a default UserSearchCondition.
        val searchHistory: SearchHistory? = userRepository.getSearchConditionHistory().firstOrNull()
        val body = result.body
        val jobs: List<JobCassette> = body?.list?.let { jobs ->
            buildList {
                for (job in jobs) {
                    val isSaved = job.clipFlg == 1
                    // yyyy/MM/dd HH:mmの形式の文字列をパースして、Date型にする
                    val fixedDateTimeStr = job.browsingDatetime
                    // A new formatter is built for each entry. The pattern must match the server's
                    // "yyyy/MM/dd HH:mm" text exactly, for example a value with a day, a space,
                    // then hours and minutes.
                    val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)
                    // If browsingDatetime does not match the pattern, the ParseException is logged and
                    // the date is null. The entry is then dropped rather than shown with an
                    // unknown date, since the comparator below needs a date for every cassette.
                    val dateTime: Date? = try {
                        format.parse(fixedDateTimeStr)
                    } catch (e: ParseException) {
                        Timber.e(e)
                        null
                    }

                    // A cassette is built only when both the parsed date and the nested job are
                    // present. Otherwise jobCassette stays null and the entry is not added.
                    var jobCassette: JobCassette? = null
                    if (dateTime != null) {
                        job.job?.let {
                            // Browse history always shows entries as unread and not expired. The
                            // parsed browse time becomes handleDateTime, which the comparator
                            // sorts on.
                            jobCassette = toJobCassette(
                                job = it,
                                status = ReadStatus.NONE,
                                isSaved = isSaved,
                                isExpired = false,
                                handleDateTime = dateTime,
                                isChangedDeadLine = remoteConfig.isJobListDeadlineEnabled
                            )
                        }
                    }
                    // 求人カセットが取得できない場合はnullなので追加しない
                    jobCassette?.let { add(it) }
                }
            }
        }?.sortedWith(JobDateComparator()) ?: listOf()

        // totalCount comes from the server, so it can differ from jobs.size when entries are
        // dropped for a bad date or a missing job.
        val totalCount = body?.totalCount ?: 0
        val keywordText = searchHistory?.keyword.orEmpty()
        val searchCondition = searchHistory?.condition ?: UserSearchCondition()
        val enableToSearchCondition =
            Repro.getRemoteConfig()["browsinghistory_searchcondition"].asString().toBoolean()

        // -1 is passed in the position that getSavedJobList fills with maxSize, and the server
        // total is passed in the next position.
        return PagedResult.BrowseHistory(
            jobs,
            -1,
            totalCount,
            keywordText,
            searchCondition,
            enableToSearchCondition
        )
    }

    /**
     * Returns null when the response has no body. Otherwise JobDetailFactory builds the detail,
     * passing the requested jobStockCd along with the body.
     */
    suspend fun loadJob(  // (API) 求人詳細の取得
        jobStockCd: String,
        trackingUrl: String?,
    ): JobDetail? {
        val result: ResponseApiJobGet = api.getJob(jobStockCd = jobStockCd, trackingUrl = trackingUrl).unwrap()

        // エラー判定
        result.common?.checkResponse()

        return result.body?.let { JobDetailFactory.buildJobDetail(it, jobStockCd) }
    }

    /**
     * With the footer switch off, returns 0 without any request. With it on, any exception becomes
     * null, so callers can tell a failed fetch from a real 0. checkResponse is not run here, so an
     * error in the common block is not raised.
     */
    suspend fun getUnreadCount(): Int? {  // (API) 保存済み求人リストの未読数の取得
        if (isFooterSavedJobsEnabled) {
            return try {
                // Passing null as the sort order fetches the saved list only to read its
                // unreadCount.
                val result: ResponseApiTempSaveGet = api.getTempSave(null).unwrap()
                result.body?.unreadCount ?: 0
            } catch (e: Exception) {
                null
            }
        }

        return 0
    }

    /**
     * Loads the saved-jobs list in the given order. A null orderType sends null as the sort value.
     */
    suspend fun getSavedJobList(  // (API) 保存済み求人リストの取得
        orderType: SortType?
    ): PagedResult.Save {
        val result: ResponseApiTempSaveGet = api.getTempSave(orderType?.value).unwrap()

        // エラー判定
        result.common?.checkResponse()

        // The unread badge count is reported only when the footer switch is on, matching the rule
        // used by getUnreadCount.
        val unreadCount: Int = if (isFooterSavedJobsEnabled) {
            result.body?.unreadCount ?: 0
        } else {
            0
        }

        val body = result.body
        val jobs: List<JobCassette> = body?.list?.let { list ->
            buildList {
                // A saved entry with no job is skipped by the continue inside the argument list,
                // before toJobCassette runs.
                for (saved: ResponseApiTempSaveGetBodyList in list) {
                    // 求人カセットの生成
                    val jobCassette = toJobCassette(
                        job = saved.job ?: continue,
                        status = ReadStatus.fromValue(saved.newReadStatus),
                        isSaved = true,
                        isExpired = saved.entryableFlg == 0,
                        occupation1Name = saved.occupation1Name,
                        occupation2Name = saved.occupation2Name,
                        isChangedDeadLine = remoteConfig.isJobListDeadlineEnabled
                    )
                    // 求人カセットが取得できない場合はnullなので追加しない
                    jobCassette?.let { add(it) }
                }
            }
        } ?: listOf()

        // -1 and an empty keyword are fixed values because the saved list is not paged or
        // keyword-searched. The total passed after them is always 0.
        val maxSize = -1
        val keywordText = ""

        return PagedResult.Save(jobs, maxSize, 0, keywordText, unreadCount)
    }

    /**
     * Counts every entry in the saved list, including entries with no job that getSavedJobList
     * skips. Returns null when the list is missing or the request throws.
     */
    suspend fun getSavedCount(): Int? {  // (API) 保存済み求人の数を取得
        return try {
            val result: ResponseApiTempSaveGet = api.getTempSave(null).unwrap()
            // count() on the list gives its size, for example 4 entries give 4.
            result.body?.list?.count()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Removes the saved job, then refreshes the unread count. An error from delete or from
     * checkResponse propagates. A failure in the later count call only turns the result into null.
     */
    suspend fun deleteJob(jobStockCd: String): Int? {  // (API) 求人の保存解除
        val result: ResponseApiTempSaveDelete = api.deleteTempSave(jobStockCd).unwrap()

        // エラー判定
        result.common?.checkResponse()

        // The returned value follows getUnreadCount: 0 with the footer switch off, and null if
        // that second request fails.
        return getUnreadCount()
    }

    /**
     * Same flow as deleteJob but adds the job to the saved list before re-reading the unread
     * count.
     */
    suspend fun saveJob(jobStockCd: String): Int? {  // (API) 求人の保存
        val result: ResponseApiTempSavePost = api.saveTempSave(RequestApiTempSave(jobStockCd)).unwrap()

        // エラー判定
        result.common?.checkResponse()

        return getUnreadCount()
    }

    /**
     * Runs a paged search built from the user's condition plus the stored area and prefecture.
     * Unlike getRecommendList, the prefecture is passed as a raw string.
     */
    suspend fun getSearchResultJobList(  // (API)求人リストの取得 (検索処理)
        userCondition: UserSearchCondition, currentPageNumber: Int?
    ): PagedResult.Search {
        val areaTypeStr: String? = prefs.sharedPreferences.getString("key_current_area_id", null)
        val prefTypeStr: String? = prefs.sharedPreferences.getString("key_current_prefecture_id", null)
        val searchCondition = userCondition.toSearchCondition(
            AreaType.fromValue(areaTypeStr),
            prefTypeStr
        )
        // A null page number is sent as is, which leaves the first-page choice to the API.
        val request = RequestApiJobList(condition = searchCondition, pageNo = currentPageNumber)
        val result: ResponseApiJobListPost = api.postJobList(request).unwrap()

        // エラー判定
        result.common?.checkResponse()

        val body = result.body
        // 求人リスト情報の生成
        val jobs: List<JobCassette> = body?.list?.let { jobs ->
            buildList {
                jobs.forEach { job ->
                    val jobCassette = job.fromPostList(
                        remoteConfig.isJobListDeadlineEnabled
                    )
                    // Jobs that fromPostList cannot convert are left out, so the list can be
                    // shorter than the page returned by the server.
                    jobCassette?.let { add(it) }
                }
            }
        } ?: listOf()

        // Without a body, totalCount falls back to -1, nextPage to 0 and the display text to
        // empty.
        val maxSize = body?.totalCount ?: -1
        val nextPageNumber = body?.nextPage ?: 0
        val keywordText = body?.searchDisplayText ?: ""

        return PagedResult.Search(jobs, nextPage = nextPageNumber, totalCount = maxSize, searchDisplayText = keywordText)
    }

    /**
     * Builds the search condition the same way as getSearchResultJobList, so the count matches
     * what that search would return. Returns 0 when the body is missing.
     */
    suspend fun getSearchResultCount(  // (API)求人件数の取得 (検索処理)
        userCondition: UserSearchCondition
    ): Int {
        val areaTypeStr: String? = prefs.sharedPreferences.getString("key_current_area_id", null)
        val prefTypeStr: String? = prefs.sharedPreferences.getString("key_current_prefecture_id", null)
        val searchCondition = userCondition.toSearchCondition(
            AreaType.fromValue(areaTypeStr),
            prefTypeStr
        )
        val request = RequestApiJobListCount(condition = searchCondition)
        val result: ResponseApiJobListCountPost = api.postJobListCount(request).unwrap()

        // エラー判定
        result.common?.checkResponse()

        return result.body?.totalCount ?: 0
    }

    /**
     * Maps each city of the prefecture to an id and name pair. toMap keeps the DAO order, and when
     * a cityId repeats, the last name wins.
     */
    suspend fun getCityList(prefectureNumber: String): SelectItems {
        return SelectItems(dao.getCities(prefectureNumber).map {
            Pair(it.cityId, it.cityName)
        }.toMap())
    }

    /**
     * Builds the application form for a job. Fixed contact fields come first, then optional fields
     * switched on by the server's view flags, then the interview and questionnaire questions.
     * Returns null when the form response has no body.
     */
    suspend fun getCustomForm(detail: JobDetail): ApplyAppForm? {
        // 求人に紐づく応募フォーム項目を取得
        val result: ResponseApiCustomEntryFormGet =
            api.getCustomEntryForm(detail.jobStockCd).unwrap()

        // エラー判定
        result.common?.checkResponse()

        val body = result.body ?: return null

        // Shops without a code are dropped before the map is built. Two shops with the same code
        // keep the later name. A shop with no name gets an empty label.
        val branch = detail.shop
            .filter { it.getShopCd() != null }
            .map { Pair(it.getShopCd()!!, it.getShopName().orEmpty()) }.toMap()
        val branchNames = SelectItems(branch)

        val prefectureArray = dao.getPrefectures().map {
            Pair(it.prefectureId, it.prefectureName)
        }.toMap()
        val prefectureItems = SelectItems(prefectureArray)

        val jobArray = dao.getJobTypes().map {
            // Job ids are turned into strings so they can serve as SelectItems keys, like the
            // string ids used for prefectures.
            Pair(it.jobId.toString(), it.jobName)
        }.toMap()
        val jobKindArray = SelectItems(jobArray)

        // isPublic decides whether birth date and sex are shown. When they are hidden, the
        // defaults set below are filled in instead.
        val isPublic = detail.isPublic
        val items = ArrayList<ApplyAppFormItem>()

        // 事業所が1件のみの場合は初期選択する
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Shop(items = branchNames),
                if (branchNames.size == 1) arrayListOf(branchNames.keys.firstOrNull() ?: "") else arrayListOf()
            )
        )
        // Name, kana name and mail are always required. Their max lengths are 40, 40 and 100
        // characters.
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Text(
                    input = ApplyAppInput.NAME,
                    required = true,
                    hintRes = R.string.apply_app_name_hint,
                    max = 40,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
            )
        )
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Text(
                    input = ApplyAppInput.NAME_KANA,
                    required = true,
                    hintRes = R.string.apply_app_name_kana_hint,
                    max = 40,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
            )
        )
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Text(
                    input = ApplyAppInput.MAIL,
                    required = true,
                    hintRes = R.string.apply_app_mail_hint,
                    max = 100,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                )
            )
        )

        // 生年月日の初期値は1980/01/01
        val birthDefaults: ArrayList<String> = if (isPublic) {
            arrayListOf()
        } else {
            // Calendar months start at zero, so 0 is the first month. Only year, month and day are
            // set, and the yyyyMMdd pattern drops the current time of day that the instance still
            // holds.
            val calendar = Calendar.getInstance().apply { set(1980, 0, 1) }
            arrayListOf(SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(calendar.time))
        }
        // A public job shows an empty birth-date field. A non-public job hides the field but still
        // submits the fixed default.
        items.add(ApplyAppFormItem(ApplyAppFormItemInfo.Date(visible = isPublic), birthDefaults))

        // A public job starts with Sex.NONE. Otherwise it starts with MAN.
        val sexDefaults = if (isPublic) arrayListOf(Sex.NONE.value) else arrayListOf(Sex.MAN.value)
        items.add(ApplyAppFormItem(ApplyAppFormItemInfo.Sex(visible = isPublic), sexDefaults))

        // The phone field uses the phone keyboard and allows up to 20 characters.
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Text(
                    input = ApplyAppInput.TEL,
                    required = true,
                    hintRes = R.string.apply_app_tel_hint,
                    max = 20,
                    inputType = InputType.TYPE_CLASS_PHONE
                )
            )
        )
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Select(
                    input = ApplyAppInput.JOB,
                    required = true,
                    items = jobKindArray
                )
            )
        )
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Select(
                    input = ApplyAppInput.PREFECTURE,
                    required = true,
                    items = prefectureItems
                )
            )
        )
        // The city select starts with no choices, unlike the prefecture and job selects, which are
        // filled from MasterDao.
        items.add(
            ApplyAppFormItem(
                ApplyAppFormItemInfo.Select(
                    input = ApplyAppInput.CITY,
                    required = true,
                    items = SelectItems()
                )
            )
        )

        // Each optional block follows one rule: a ViewFlg of 1 adds the field, and only a
        // RequireFlg of 1 makes it required. Any other value, such as 0 or 2, hides the field or
        // leaves it optional.
        if (body.address1ViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.ADDRESS1,
                        required = body.address1RequireFlg == 1,
                        max = 100,
                        inputType = InputType.TYPE_CLASS_TEXT
                    )
                )
            )
        }
        if (body.address2ViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.ADDRESS2,
                        required = body.address2RequireFlg == 1,
                        max = 100,
                        inputType = InputType.TYPE_CLASS_TEXT
                    )
                )
            )
        }
        // The contact time-zone field uses the TimeZone item type rather than free text.
        if (body.responseTimeViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.TimeZone(
                        ApplyAppInput.CONTACT_TIMEZONE,
                        required = body.responseTimeRequireFlg == 1
                    )
                )
            )
        }
        if (body.educationalBackgroundViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.EDUCATION,
                        required = body.educationalBackgroundRequireFlg == 1,
                        max = 100,
                        inputType = InputType.TYPE_CLASS_TEXT
                    )
                )
            )
        }
        // Self-PR and career allow 500 characters and multi-line input. The other optional text
        // fields allow 100 characters on one line.
        if (body.selfPrViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.SELF_PR,
                        required = body.selfPrRequireFlg == 1,
                        max = 500,
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    )
                )
            )
        }

        // 面接希望日時
        body.interviewList?.let { list ->
            items.addAll(
                list.mapNotNull {
                    // A question is kept only when questionViewFlg is 1 and buildFormItem accepts
                    // its type. mapNotNull drops every other question, so hidden or unknown
                    // questions never reach the form. Interview questions get no preset answers.
                    if (it.questionViewFlg == 1) {
                        buildFormItem(
                            ApplyAppInput.INTERVIEW,
                            it.questionType,
                            it.questionNo,
                            it.requireFlg,
                            it.questionTitle,
                            it.questionChoiceList,
                            emptyList()
                        )
                    } else {
                        null
                    }
                }
            )
        }

        // Career and work period sit after the interview questions because items are appended in
        // the order they are added here.
        if (body.careerViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.CAREER,
                        required = body.careerRequireFlg == 1,
                        max = 500,
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    )
                )
            )
        }
        // The work-period field is switched on by workablePeriodViewFlg, but whether it is
        // required comes from periodRequireFlg.
        if (body.workablePeriodViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.Text(
                        input = ApplyAppInput.WORK_PERIOD,
                        required = body.periodRequireFlg == 1,
                        max = 100,
                        inputType = InputType.TYPE_CLASS_TEXT
                    )
                )
            )
        }
        if (body.timezoneViewFlg == 1) {
            items.add(
                ApplyAppFormItem(
                    ApplyAppFormItemInfo.TimeZone(
                        ApplyAppInput.WORK_TIMEZONE,
                        required = body.timezoneRequiredFlg == 1
                    )
                )
            )
        }

        // アンケート項目
        body.questionnaireList?.let { list ->
            items.addAll(
                list.mapNotNull {
                    // Same filtering as the interview questions, except questionRequireList is
                    // passed in as the preset answers for radio, select and checkbox items.
                    if (it.questionViewFlg == 1) {
                        buildFormItem(
                            ApplyAppInput.QUESTIONNAIRE,
                            it.questionType,
                            it.questionNo,
                            it.requireFlg,
                            it.questionTitle,
                            it.questionChoiceList,
                            it.questionRequireList
                        )
                    } else {
                        null
                    }
                }
            )
        }

        // The mutable copy lets later code add or remove form items without touching the local
        // list.
        return ApplyAppForm(detail.jobStockCd, isPublic, detail.clientCd, items.toMutableList())
    }

    // 回答形式: "1" ラジオ, "2" セレクト, "3" チェックボックス, "4"〜"6" テキスト(文字数上限が異なる)
    fun buildFormItem(
        input: ApplyAppInput,
        answerType: String,
        itemId: Int,
        required: Int,
        title: String?,
        choices: List<String>?,
        defaultAnswers: List<String>?
    ): ApplyAppFormItem? {
        // Types 1, 2 and 3 need a choice list and return null without one. Each choice string is
        // both the key and the label, so duplicate choices collapse into one entry. Types 4, 5 and
        // 6 ignore choices and defaultAnswers. For example, type "5" gives a multi-line text field
        // capped at 200 characters. Any other type returns null.
        val info: ApplyAppFormItemInfo = when (answerType) {
            "1" -> {
                if (choices == null) {
                    return null
                }
                ApplyAppFormItemInfo.Radio(
                    input,
                    itemId,
                    required == 1,
                    title,
                    answerType,
                    defaultAnswers ?: emptyList(),
                    SelectItems(choices.map { Pair(it, it) }.toMap())
                )
            }
            "2" -> {
                if (choices == null) {
                    return null
                }
                ApplyAppFormItemInfo.Select(
                    input = input,
                    no = itemId,
                    required = required == 1,
                    titleText = title,
                    formTypeValue = answerType,
                    requiredItems = defaultAnswers ?: emptyList(),
                    items = SelectItems(choices.map { Pair(it, it) }.toMap())
                )
            }
            "3" -> {
                if (choices == null) {
                    return null
                }
                ApplyAppFormItemInfo.Checkbox(
                    input,
                    itemId,
                    required == 1,
                    title,
                    answerType,
                    defaultAnswers ?: emptyList(),
                    SelectItems(choices.map { Pair(it, it) }.toMap())
                )
            }
            "4" -> ApplyAppFormItemInfo.Text(
                input = input,
                no = itemId,
                required = required == 1,
                titleText = title,
                formTypeValue = answerType,
                max = 50,
                inputType = InputType.TYPE_CLASS_TEXT
            )
            "5" -> ApplyAppFormItemInfo.Text(
                input = input,
                no = itemId,
                required = required == 1,
                titleText = title,
                formTypeValue = answerType,
                max = 200,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )
            "6" -> ApplyAppFormItemInfo.Text(
                input = input,
                no = itemId,
                required = required == 1,
                titleText = title,
                formTypeValue = answerType,
                max = 500,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )
            else -> return null
        }
        // The item is built with the info alone, so it carries no preset values, unlike the shop,
        // birth-date and sex items in getCustomForm.
        return ApplyAppFormItem(info)
    }

    /**
     * Collects everything the apply-by-phone screen shows: free entries, the main number, shops
     * with address and hours, deadline and feature tags. Returns null when the response has no
     * body.
     */
    suspend fun getApplyTel(jobStockCd: String): ApplyTelState? {  // (API) 電話応募情報の取得
        // The same job endpoint as loadJob is reused, with trackingUrl set to null.
        val result: ResponseApiJobGet = api.getJob(jobStockCd = jobStockCd, trackingUrl = null).unwrap()

        // エラー判定
        result.common?.checkResponse()

        val body = result.body ?: return null

        // An entry is kept when showFlg is anything but 0 and it has a title or content. An entry
        // with only a title is still shown.
        val freeEntries: List<ApplyTelFreeEntry> = body.freeEntry?.mapNotNull { entry ->
            if (entry.showFlg != 0 && (!entry.title.isNullOrEmpty() || !entry.content.isNullOrEmpty())) {
                // A null or empty freeEntry list gives an empty list.
                ApplyTelFreeEntry(entry.title, entry.content)
            } else {
                null
            }
        }?.toList() ?: emptyList()

        // The main tel is shown only when the job has one.
        val tel = body.entryTelNo.ifEmpty { null }

        // Every shop is listed. The reception time is hidden unless telReceptionTimeFlg is 1, and
        // the contact note unless callNoteAvailableFlg is 1.
        val shops: List<JobLocation> = body.shop?.map { shop ->
            JobLocation(
                shop.shopCd,
                shop.shopName,
                listOfNotNull(shop.locationPrefectureName, shop.locationCityName, shop.locationAddress1, shop.locationAddress2)
                    .joinToString(""),
                shop.route,
                if (body.telReceptionTimeFlg == 1) shop.telReceptionTime else null,
                if (body.callNoteAvailableFlg == 1) shop.contactNote else null,
                shop.locationPrefectureName,
                shop.locationCityName
            )
        } ?: emptyList()

        // The deadline is hidden unless entryLimitDateShowFlg is 1.
        val deadline: Date? = if (body.entryLimitDateShowFlg == 1) body.entryEndDate?.toDate() else null

        // Tags are gathered in a fixed order: job, salary, access, week, application requirements,
        // then welfare. Null groups are skipped and duplicates across groups are kept.
        val tags = ArrayList<String>()
        body.featureIconJob?.let { tags.addAll(it) }
        body.featureIconSalary?.let { tags.addAll(it) }
        body.featureIconAccess?.let { tags.addAll(it) }
        body.featureIconWeek?.let { tags.addAll(it) }
        body.featureIconApplicationRequirements?.let { tags.addAll(it) }
        body.featureIconWelfare?.let { tags.addAll(it) }

        // Arguments are positional, so their order must match the ApplyTelState constructor.
        return ApplyTelState(
            jobStockCd,
            body.companyName,
            freeEntries,
            tel,
            shops,
            body.recruitmentOccupationName,
            deadline,
            tags,
            body.occupation1Name,
            body.occupation2Name
        )
    }

    /**
     * 応募履歴が空のときにおすすめ求人を出すかどうか (リモート設定)。
     */
    fun getRecommendEnable(): Boolean =
        Repro.getRemoteConfig()["applicationhistory_recommend"].asString().toBoolean()

    /**
     * 初回のコーチマーク表示中に検索結果へ出すデモ求人。通信はしない。
     */
    fun loadDemoJobList(): PagedResult.Search {
        // Makes three cassettes, demo1 to demo3, with fixed sample text and the current time as
        // handleDateTime. No API, DAO or preference is touched.
        val jobs = (1..3).map { i ->
            JobCassette(
                jobStockCd = "demo$i",
                readStatus = ReadStatus.NONE,
                applyWayType = ApplyWayType.APP_TELL,
                saved = false,
                expired = false,
                handleDateTime = Date(),
                imageUrl = null,
                appeal = "【ホールスタッフ】未経験から始められます",
                shopName = "サンプル店 $i",
                companyName = null,
                station = "新宿駅",
                salary = "時給1,200円",
                shift = "週2日から",
                employee = "アルバイト",
                japaneseLevel = null,
                deadlineDate = null,
                deadlineDays = null,
                isStationNameSuffixVisible = false,
                isChangedDeadLine = false,
            )
        }
        // nextPage 0 and totalCount 3 describe a single page with nothing more to load.
        return PagedResult.Search(jobs, nextPage = 0, totalCount = jobs.size, searchDisplayText = "")
    }

    /**
     * Reads the remote value on every access. getUnreadCount and getSavedJobList each check it
     * again, so a remote change can take effect between two calls.
     */
    val isFooterSavedJobsEnabled: Boolean
        get() = Repro.getRemoteConfig()["footer_savedjobs"].asString()
            .toBoolean() // フッターに保存済み求人を表示させるかどうか
}
