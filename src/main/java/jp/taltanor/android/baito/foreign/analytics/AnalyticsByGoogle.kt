/*
 * Sends screen views and events to a Google Analytics tracker that is built lazily on first use,
 * from a tracking string chosen by build type. trackScreen turns each known screen type into a
 * path, stores it as the tracker's screen name and sends a screen-view hit. track turns each known
 * event into a category, an action and an optional label, and sends an event hit. Both return
 * silently for any type they do not list, and most screen paths read the current area id from
 * UserRepository at call time. trackJob and reset do nothing, and flush only stores the
 * GoogleAnalytics instance in analytics.
 */
package jp.taltanor.android.baito.foreign.analytics

import android.app.Application
import android.content.Context
import android.os.Build
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.foreign.BuildConfig
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import logging.ErrorLogger
import app.event.EventItem

/**
 * Google Analytics implementation.
 */
internal class AnalyticsByGoogle(
    application: Application,
    private val userRepository: UserRepository
) : Analytics {

    /**
     * Kept as a Context so that the lazy tracker, the getString lookups for sort labels and flush
     * all use the application context, which lives as long as the process rather than any single
     * screen.
     */
    private val context: Context = application
    /**
     * Lazy, so the GoogleAnalytics instance and the tracker are created only when the first hit is
     * about to be sent, not at construction. Every later call reuses the same tracker, so values
     * set on it carry over between calls.
     */
    private val tracker = lazy {
        // Any build type other than release and staging, such as debug, falls through to the
        // development value.
        val url = when (BuildConfig.BUILD_TYPE) {
            "release" -> BuildConfig.GA_URL_RELEASE
            "staging" -> BuildConfig.GA_URL_STAGING
            else -> BuildConfig.GA_URL_DEVELOPMENT
        }
        // newTracker receives the chosen string as its tracking id. Exception reporting is
        // switched off, so this tracker does not send uncaught exceptions as hits.
        GoogleAnalytics.getInstance(context).let {
            it.newTracker(url).also { tracker-> tracker.enableExceptionReporting(false) }
        }
    }
    /**
     * Assigned only by flush; reading it before flush has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: GoogleAnalytics

    /**
     * Each screen type maps to one fixed path. Most paths are prefixed with the area id read from
     * userRepository at the moment of the call, while the splash, job detail and apply screens use
     * absolute paths without it.
     */
    override fun trackScreen(screen: Analytics.Screen) {
        // path is assigned exactly once in each branch. The else branch returns instead, so no
        // screen-view is sent and the tracker is not even created for an unlisted screen type.
        val path: String
        when {
            // Branches are tested top to bottom and the first match wins, so a screen that is an
            // instance of more than one listed type gets the earliest path.
            screen is Analytics.Screen.Splash ->
                path = "/top"
            // With currentAreaId 13 this gives /13, and SearchByArea with prefecture id 27 in the
            // same area gives /13/search/area?region=27.
            screen is Analytics.Screen.Top ->
                path = "/${userRepository.currentAreaId}"
            screen is Analytics.Screen.SearchByBrand ->
                path = "/${userRepository.currentAreaId}/search/area"
            screen is Analytics.Screen.SearchByArea ->
                path = "/${userRepository.currentAreaId}/search/area?region=${screen.prefecture.id}"
            screen is Analytics.Screen.SearchByWord ->
                path = "/${userRepository.currentAreaId}/search/railway"
            screen is Analytics.Screen.SearchByTrain ->
                path = "/${userRepository.currentAreaId}/search/railway?region=${screen.prefecture.id}"
            screen is Analytics.Screen.SearchByLocation ->
                path = "/${userRepository.currentAreaId}/search/jobtype"
            screen is Analytics.Screen.SearchByCondition ->
                path = "/${userRepository.currentAreaId}/search/japanese"
            screen is Analytics.Screen.SearchByKeyword ->
                path = "/${userRepository.currentAreaId}/search/place"
            screen is Analytics.Screen.Home ->
                path = "/${userRepository.currentAreaId}/search/modification"
            // The condition, stations, areas and lines are folded into a single value by
            // buildSearchParams, and that value is appended unchanged as the search_condition
            // query parameter after /search/?.
            screen is Analytics.Screen.SearchResult ->
                path = "/${userRepository.currentAreaId}/search/?" +
                    "search_condition=${buildSearchParams(
                        screen.condition,
                        screen.stations,
                        screen.areas,
                        screen.lines)}"
            screen is Analytics.Screen.Logout ->
                path = "/${userRepository.currentAreaId}/user/browsing/"
            screen is Analytics.Screen.Login ->
                path = "/${userRepository.currentAreaId}/user/history/"
            // Only the job's jobStockCd is used, whatever the area; for example, a code of 12345
            // gives /job/12345.
            screen is Analytics.Screen.JobDetails ->
                path = "/job/${screen.detail.jobStockCd}"
            screen is Analytics.Screen.ApplyTel ->
                path = "/entry/TelEntry/"
            screen is Analytics.Screen.ApplyApp ->
                path = "/entry/WebEntry/"
            screen is Analytics.Screen.ApplyAppConfirm ->
                path = "/entry/confirm/"
            screen is Analytics.Screen.ApplyAppComplete ->
                path = "/entry/complete/"
            else -> return
        }

        ErrorLogger.log("sendScreen $path")
        // &cd is the screen name parameter. Because it is set on the tracker rather than on the
        // hit builder, it stays there and goes out with every later hit, including events from
        // track, until the next trackScreen replaces it.
        tracker.value.set("&cd", path)
        // The screen-view hit carries no fields of its own and takes its screen name from the &cd
        // set just above, so that set must come first.
        tracker.value.send(ScreenViewBuilder()
            .build())
    }

    /**
     * Job views are not reported to this backend, and the call has no effect whatever job and
     * pairs are passed.
     */
    override fun trackJob(job: JobCassette, list: List<Pair<String, String?>>) {
        // NOP
    }

    /**
     * Maps each known event to an EventItem of category, action and optional label, then sends it
     * as one event hit. Unlisted events return without sending and without creating the tracker.
     */
    override fun track(event: Analytics.Event) {
        // Labels come from joinLabels over a LabelKey map for ad-hoc values, or from
        // buildJobLabels, buildJobDetailLabels, buildJobSummaryLabels or buildApplyLabels, chosen
        // by payload type. In the web apply flow only the confirm-to-complete step passes an
        // entryId. In SearchResultSort the sort entry is null when the condition has no sortType.
        // In ApplyTelCall, region and city come only from the first location and are null when
        // there are no locations. The OS entry reads like Android13 on a device whose release
        // string is 13.
        val eventItem = when (event) {
            is Analytics.Event.Launch ->
                EventItem("\u5730\u57df\u9078\u629e", "\u8d77\u52d5", null)

            is Analytics.Event.TopInformationIcon ->
                EventItem("\u30a4\u30f3\u30d5\u30a9\u30e1\u30fc\u30b7\u30e7\u30f3",
                    "\u30a4\u30f3\u30d5\u30a9\u30e1\u30fc\u30b7\u30e7\u30f3\u30a2\u30a4\u30b3\u30f3", null)

            is Analytics.Event.TopAreaSelectIcon ->
                EventItem("\u5730\u57df\u9078\u629e", "\u5730\u57df\u9078\u629e\u30a2\u30a4\u30b3\u30f3", null)

            is Analytics.Event.TopSearchByWord ->
                EventItem("\u691c\u7d22\u6761\u4ef6", "\u30d5\u30ea\u30fc\u30ef\u30fc\u30c9\u691c\u7d22",
                    joinLabels(mapOf(LabelKey.SEARCH to event.word)))

            is Analytics.Event.TopSearchByLocation ->
                EventItem("\u691c\u7d22\u6761\u4ef6", "\u73fe\u5728\u5730\u304b\u3089\u63a2\u3059", null)

            is Analytics.Event.TopSearchByTrain ->
                EventItem("\u691c\u7d22\u6761\u4ef6", "\u99c5\u30fb\u8def\u7dda\u304b\u3089\u63a2\u3059", null)

            is Analytics.Event.TopSearchByJapaneseLevel ->
                EventItem("\u691c\u7d22\u6761\u4ef6",
                    "\u65e5\u672c\u8a9e\u306e\u30ec\u30d9\u30eb\u304b\u3089\u63a2\u3059", null)

            is Analytics.Event.TopSearchConditionList ->
                EventItem("\u6848\u4ef6\u8a73\u7d30", "\u6848\u4ef6\u8a73\u7d30",
                    buildJobLabels(event.job))

            is Analytics.Event.TopSearchConditionButton ->
                EventItem("\u691c\u7d22\u4e00\u89a7", "\u3088\u304f\u691c\u7d22\u3059\u308b\u6761\u4ef6",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.TopSearchHistory ->
                EventItem("\u691c\u7d22\u6761\u4ef6", "\u691c\u7d22\u5c65\u6b74",
                    joinLabels(mapOf(LabelKey.SEARCH to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.TopPopularBrand ->
                EventItem("\u691c\u7d22\u4e00\u89a7", "\u4eba\u6c17\u30d0\u30a4\u30c8",
                    joinLabels(mapOf(LabelKey.BRAND to event.brand)))

            is Analytics.Event.TopSpecialBanner ->
                EventItem("\u691c\u7d22\u4e00\u89a7",
                    "\u7279\u96c6\u30d0\u30ca\u30fc\uff08\u7de8\u96c6\u8ab2\uff09\u30af\u30ea\u30c3\u30af",
                    joinLabels(mapOf(
                        LabelKey.URL to event.banner.pageUrl,
                        LabelKey.IMAGE_URL to event.banner.imageUrl)))

            is Analytics.Event.TabHome ->
                EventItem("\u30db\u30fc\u30e0", "\u30db\u30fc\u30e0", null)

            is Analytics.Event.TabSaveList ->
                EventItem("\u4fdd\u5b58\u6c42\u4eba\u4e00\u89a7", "\u4fdd\u5b58\u6c42\u4eba\u4e00\u89a7", null)

            is Analytics.Event.TabHistoryBrowse ->
                EventItem("\u95b2\u89a7\u5c65\u6b74\u4e00\u89a7", "\u95b2\u89a7\u5c65\u6b74\u4e00\u89a7", null)

            is Analytics.Event.EditConditionJapaneseLevel ->
                EventItem("\u691c\u7d22\u4e00\u89a7", "\u65e5\u672c\u8a9e\u30ec\u30d9\u30eb\u691c\u7d22",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.EditConditionLocation ->
                EventItem("\u691c\u7d22\u4e00\u89a7",
                    "\u73fe\u5728\u5730\u304b\u3089\u306e\u8ddd\u96e2\u691c\u7d22",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.EditConditionSearch ->
                EventItem("\u691c\u7d22\u4e00\u89a7", "\u691c\u7d22\u6761\u4ef6\u5909\u66f4",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.SearchResultEditCondition ->
                EventItem("\u691c\u7d22\u6761\u4ef6", "\u6761\u4ef6\u5909\u66f4",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.SearchResultSaveCondition ->
                EventItem("\u691c\u7d22\u753b\u9762", "\u6761\u4ef6\u4fdd\u5b58",
                    joinLabels(mapOf(LabelKey.SEARCH_CONDITION to buildSearchParams(
                        event.condition,
                        event.stations,
                        event.areas,
                        event.lines))))

            is Analytics.Event.SearchResultSort ->
                EventItem("\u30bd\u30fc\u30c8", "\u6848\u4ef6\u4e00\u89a7",
                    joinLabels(mapOf(
                        LabelKey.SEARCH_CONDITION to buildSearchParams(
                            event.condition,
                            event.stations,
                            event.areas,
                            event.lines),
                        LabelKey.SORT to event.condition.sortType?.let { context.getString(it.labelResId) })))

            is Analytics.Event.SearchResultSelect ->
                EventItem("\u6848\u4ef6\u8a73\u7d30", "\u6848\u4ef6\u4e00\u89a7",
                    buildJobLabels(event.job))

            is Analytics.Event.SearchResultApplyApp ->
                EventItem("WEB\u30a8\u30f3\u30c8\u30ea\u30fc", "\u6848\u4ef6\u4e00\u89a7",
                    buildJobLabels(event.job))

            is Analytics.Event.SearchResultApplyTel ->
                EventItem("TEL\u30a8\u30f3\u30c8\u30ea\u30fc", "\u6848\u4ef6\u4e00\u89a7",
                    buildJobLabels(event.job))

            is Analytics.Event.SearchResultFavorite ->
                EventItem("\u304a\u6c17\u306b\u5165\u308a", "\u6848\u4ef6\u4e00\u89a7",
                    buildJobLabels(event.job))

            is Analytics.Event.SaveListSort ->
                EventItem("\u30bd\u30fc\u30c8", "\u4fdd\u5b58\u3057\u305f\u6c42\u4eba\u4e00\u89a7",
                    joinLabels(mapOf(LabelKey.SORT to context.getString(event.sort.labelResId))))

            is Analytics.Event.SaveListSelect ->
                EventItem("\u6848\u4ef6\u8a73\u7d30", "\u4fdd\u5b58\u3057\u305f\u6c42\u4eba\u4e00\u89a7",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.SaveListApplyApp ->
                EventItem("WEB\u30a8\u30f3\u30c8\u30ea\u30fc", "\u4fdd\u5b58\u3057\u305f\u6c42\u4eba\u4e00\u89a7",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.SaveListApplyTel ->
                EventItem("TEL\u30a8\u30f3\u30c8\u30ea\u30fc", "\u4fdd\u5b58\u3057\u305f\u6c42\u4eba\u4e00\u89a7",
                    buildJobSummaryLabels(event.data))

            is Analytics.Event.SaveListDelete ->
                EventItem("\u524a\u9664", "\u4fdd\u5b58\u3057\u305f\u6c42\u4eba\u4e00\u89a7",
                    buildJobLabels(event.job))

            is Analytics.Event.HistoryBrowseSelect ->
                EventItem("\u6848\u4ef6\u8a73\u7d30", "\u95b2\u89a7\u5c65\u6b74",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.HistoryBrowseApplyApp ->
                EventItem("WEB\u30a8\u30f3\u30c8\u30ea\u30fc", "\u95b2\u89a7\u5c65\u6b74",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.HistoryBrowseApplyTel ->
                EventItem("TEL\u30a8\u30f3\u30c8\u30ea\u30fc", "\u95b2\u89a7\u5c65\u6b74",
                    buildJobSummaryLabels(event.data))

            is Analytics.Event.HistoryApplySelect ->
                EventItem("\u6848\u4ef6\u8a73\u7d30", "\u5fdc\u52df\u5c65\u6b74",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailInfo ->
                EventItem("\u4ed5\u4e8b\u5185\u5bb9", "\u5fdc\u52df\u60c5\u5831",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailMore ->
                EventItem("more", "\u6848\u4ef6\u8a73\u7d30",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailMap ->
                EventItem("\u4ed5\u4e8b\u5185\u5bb9", "\u5730\u56f3",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailApplyApp ->
                EventItem("WEB\u30a8\u30f3\u30c8\u30ea\u30fc", "\u6848\u4ef6\u8a73\u7d30",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailApplyTel ->
                EventItem("TEL\u30a8\u30f3\u30c8\u30ea\u30fc", "\u6848\u4ef6\u8a73\u7d30",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.JobDetailFavorite ->
                EventItem("\u304a\u6c17\u306b\u5165\u308a", "\u6848\u4ef6\u8a73\u7d30",
                    buildJobDetailLabels(event.detail))

            is Analytics.Event.ApplyTelCall ->
                EventItem("\u5fdc\u52df", "TEL\u5fdc\u52df",
                    joinLabels(mapOf(
                        LabelKey.JOBTYPE_L to event.data.occupation1Name,
                        LabelKey.JOBTYPE_M to event.data.occupation2Name,
                        LabelKey.JOB_REGION to event.data.locations.firstOrNull()?.prefectureName,
                        LabelKey.JOB_CITY to event.data.locations.firstOrNull()?.cityName,
                        LabelKey.JOB_ID to event.data.jobStockCd,
                        LabelKey.OS to "Android${Build.VERSION.RELEASE}")))

            is Analytics.Event.ApplyAppToConfirm ->
                EventItem("\u5fdc\u52df", "WEB\u5fdc\u52df\u78ba\u8a8d",
                    buildApplyLabels(event.detail, null))

            is Analytics.Event.ApplyAppConfirmToComplete ->
                EventItem("\u5fdc\u52df", "WEB\u5fdc\u52df\u5b8c\u4e86",
                    buildApplyLabels(event.detail, event.entryId))

            is Analytics.Event.ApplyAppCompleteToTop ->
                EventItem("\u6848\u4ef6\u8a73\u7d30",
                    "\u30aa\u30b9\u30b9\u30e1\u30d0\u30a4\u30c8\uff08\u5b8c\u4e86\uff09",
                    buildApplyLabels(event.detail, null))

            is Analytics.Event.InformationNotice ->
                EventItem("\u304a\u77e5\u3089\u305b", "\u30a4\u30f3\u30d5\u30a9\u30e1\u30fc\u30b7\u30e7\u30f3",
                    null)

            else -> return
        }

        ErrorLogger.log("sendEvent $eventItem")
        // &ec, &ea and &el are the event category, action and label parameters. The label is set
        // only when it is non-null, so events built with a null label go out without one. Any &cd
        // screen name left on the tracker by trackScreen is sent with this hit as well.
        tracker.value.send(EventBuilder()
            .set("&ec", eventItem.category)
            .set("&ea", eventItem.action)
            .apply { if (eventItem.label != null) set("&el", eventItem.label) }
            .build())
    }

    /**
     * Empty, so nothing on the tracker or in the repository is cleared.
     */
    override fun reset() {
    }

    /**
     * Only fetches the GoogleAnalytics instance for the application context and stores it in
     * analytics. It does not touch the tracker or send anything that is queued.
     */
    override fun flush() {
        analytics = GoogleAnalytics.getInstance(context)
    }
}
