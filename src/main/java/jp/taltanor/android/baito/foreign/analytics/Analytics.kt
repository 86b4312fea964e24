/*
 * Declares the analytics contract: implementations record sealed Event and Screen values, can
 * flush or reset, and can log a job cassette with key/value pairs. Variants that carry a
 * UserSearchCondition often also implement Loadable. Their load call resolves the condition's id
 * lists into readable names through MasterRepository and stores them in lateinit lists. Those
 * lists are only safe to read after load has returned. Reading one earlier throws
 * UninitializedPropertyAccessException. The shared getLinesAndStations helper on Event sorts route
 * ids by their number of dashes into line names and station names.
 */
package jp.taltanor.android.baito.foreign.analytics

import android.net.Uri
import app.jobdetail.ApplyTelState
import app.jobdetail.AreaAndPrefecture
import app.jobdetail.JapaneseLevel
import app.jobdetail.JobCassette
import app.jobdetail.SpecialBanner
import jp.taltanor.android.baito.foreign.common.value.SortType
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.Prefecture
import jp.taltanor.android.baito.foreign.model.UserSearchCondition

/**
 * Receives user actions as Event values and page views as Screen values; flush and reset are left
 * entirely to the implementation.
 */
interface Analytics {
    fun track(event: Event)
    fun trackScreen(screen: Screen)

    fun flush()
    fun reset()

    /**
     * Logs one job cassette together with ordered key/value pairs; a value may be null, so
     * implementations must accept absent values.
     */
    fun trackJob(job: JobCassette, list: List<Pair<String, String?>>)

    /**
     * Closed set of screens that can be reported; objects carry no data, while data classes carry
     * the state shown on that screen.
     */
    sealed class Screen {
        object Splash : Screen()
        /** The home screen. */
        object Top : Screen()
        object Launch : Screen()
        object Login : Screen()
        object Logout : Screen()
        object Home : Screen()
        object Settings : Screen()
        object SearchByBrand : Screen()
        object SearchByCondition : Screen()
        object SearchByLocation : Screen()
        data class SearchByTrain(
            val prefecture: Prefecture
        ) : Screen()
        data class SearchByArea(
            val prefecture: Prefecture
        ) : Screen()
        object SearchByWord : Screen()

        object SearchByKeyword : Screen()

        // Holds the condition and total hit count of a result page; being Loadable, its name lists
        // stay empty of values until load has run.
        data class SearchResult(
            val condition: UserSearchCondition,
            val totalCount: Int
        ) : Screen(), Loadable {
            /**
             * Filled only by load; reading any of these three lists before load completes throws.
             */
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            /**
             * Each list is built the same way: the matching id list from the condition is mapped
             * through a repository lookup, mapNotNull drops ids the repository cannot resolve, and
             * a null id list yields an empty list rather than null.
             */
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        data class JobDetails(
            val detail: JobDetail
        ) : Screen()
        data class ApplyApp(
            val detail: JobDetail
        ) : Screen()
        object ApplyAppConfirm : Screen()
        data class ApplyAppComplete(
            val detail: JobDetail
        ) : Screen()
        data class ApplyTel(
            val data: ApplyTelState
        ) : Screen()
        object Menu : Screen()
    }

    /**
     * Marks values whose name lists must be fetched from MasterRepository before they are read;
     * load is suspend, so it must be called from a coroutine.
     */
    interface Loadable {
        suspend fun load(repository: MasterRepository)
    }

    /**
     * Closed set of trackable user actions; variants that implement Loadable need load called
     * before their lateinit lists are used.
     */
    sealed class Event {

        /**
         * The saved-list count is nullable, so a launch can be reported before that count is
         * known.
         */
        data class Launch(val saveListCount: Int?) : Event()
        object LaunchResume : Event()
        data class DeepLink(val url: Uri) : Event()
        /**
         * Only lines is filled here, and it comes from the condition's routeId list via
         * getAbsoluteRouteById; occupation and area ids are not resolved.
         */
        data class TopSearchByTrain(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
            }
        }
        data class TopSearchByLocation(val condition: UserSearchCondition) : Event()
        data class TopSearchByJapaneseLevel(val condition: UserSearchCondition) : Event()
        data class TopSearchByWord(val word: String) : Event()
        data class TopPopularBrand(val brand: String) : Event()
        object TopPopularMore : Event()
        /**
         * displayText is optional and is carried as given; load resolves only the condition's ids.
         */
        data class TopSearchHistory(val condition: UserSearchCondition, val displayText: String?) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        data class TopSearchConditionButton(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        data class TopSearchConditionList(val job: JobCassette) : Event()
        object TopInformationIcon : Event()
        object TopAreaSelectIcon : Event()
        object HomeJobSave : Event()

        object TabHome : Event()
        object TabSaveList : Event()
        object TabHistoryBrowse : Event()

        object InformationNotice : Event()

        object JobDetailOpen : Event()
        data class JobDetailShare(val detail: JobDetail) : Event()
        data class JobDetailFavorite(val detail: JobDetail) : Event()
        data class JobDetailInfo(val detail: JobDetail) : Event()
        data class JobDetailMap(val detail: JobDetail) : Event()
        data class JobDetailApplyApp(val detail: JobDetail) : Event()
        data class JobDetailApplyTel(val detail: JobDetail) : Event()
        data class JobDetailMore(val detail: JobDetail) : Event()
        data class JobDetailRecommendFavorite(val cassette: JobCassette) : Event()
        data class JobDetailButtonTap(val detail: JobDetail) : Event()

        object SearchResultOpen : Event()
        object SearchResultShare : Event()
        data class SearchResultFavorite(val job: JobCassette) : Event()
        object SearchResultRecommendFavorite : Event()
        data class SearchResultSelect(val job: JobCassette) : Event()
        /**
         * Besides the three usual lists, this event splits the same routeId list into separate
         * line and station names through getLinesAndStations.
         */
        data class SearchResultSaveCondition(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            lateinit var routeLines: List<String>
            lateinit var routeStations: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
                // A null routeId list is passed as empty, which makes both routeLines and
                // routeStations empty lists.
                val (l, s) = getLinesAndStations(repository, condition.routeId ?: listOf())
                routeLines = l
                routeStations = s
            }
        }
        data class SearchResultSort(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        object SearchResultTop : Event()
        object SearchResultRefresh : Event()
        object SearchResultScroll : Event()
        object SearchResultReload : Event()
        object SearchResultBack : Event()
        data class SearchResultShow(val jobId: String) : Event()

        data class SearchResultEditCondition(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }

        object HistoryBrowseOpen : Event()
        /**
         * count is whatever number the caller reports for the loaded browse history; no bound is
         * checked here.
         */
        data class HistoryBrowseGetData(val count: Int) : Event()
        data class HistoryBrowseSelect(val detail: JobDetail) : Event()
        data class HistoryBrowseApplyApp(val detail: JobDetail) : Event()
        data class HistoryBrowseApplyTel(val data: ApplyTelState) : Event()
        data class HistoryBrowseSearchHistory(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }

        object HistoryApplyShow : Event()
        data class HistoryApplyGetData(val count: Int) : Event()
        data class HistoryApplySelect(val detail: JobDetail) : Event()

        data class SaveListApplyTel(val data: ApplyTelState) : Event()
        data class SaveListApplyApp(val detail: JobDetail) : Event()
        data class SaveListGetData(val saveListCount: Int) : Event()
        data class SaveListSort(val sort: SortType) : Event()
        data class SaveListDelete(val job: JobCassette) : Event()
        data class SaveListSelect(val detail: JobDetail) : Event()

        data class ApplyAppToConfirm(val detail: JobDetail, val form: ApplyAppForm) : Event()
        /**
         * entryId is nullable, so a completed application can be tracked even when no entry id
         * came back.
         */
        data class ApplyAppConfirmToComplete(val detail: JobDetail, val form: ApplyAppForm, val entryId: String?) : Event()
        data class ApplyAppCompleteShare(val detail: JobDetail) : Event()
        data class ApplyAppCompleteFavorite(val cassette: JobCassette) : Event()
        data class ApplyAppCompleteToTop(val detail: JobDetail) : Event()
        object ApplyAppCompleteClose : Event()
        object ConfirmationBack : Event()

        data class SearchResultApplyTel(val job: JobCassette) : Event()
        data class SearchResultApplyApp(val job: JobCassette) : Event()

        data class ApplyTelCall(val data: ApplyTelState) : Event()

        data class TopSpecialBanner(val banner: SpecialBanner) : Event()

        data class TopSeasonalBanner(val name: String) : Event()

        /**
         * Like TopSearchByTrain, this fills only lines, resolved from routeId.
         */
        data class EditConditionTrain(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
            }
        }
        /**
         * prefecture is a plain String here, unlike the Prefecture model carried by the train and
         * area screens.
         */
        data class EditConditionLocation(val condition: UserSearchCondition, val prefecture: String) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        data class EditConditionJapaneseLevel(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        /**
         * Only areas is resolved here; occupation and route ids in the condition are ignored by
         * this load.
         */
        data class EditConditionArea(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var areas: List<String>
            override suspend fun load(repository: MasterRepository) {
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
            }
        }
        /**
         * Same resolution as SearchResultSaveCondition: three direct lists plus the route ids
         * split into line and station names.
         */
        data class EditConditionSearch(val condition: UserSearchCondition) : Event(), Loadable {
            lateinit var lines: List<String>
            lateinit var stations: List<String>
            lateinit var areas: List<String>
            lateinit var routeLines: List<String>
            lateinit var routeStations: List<String>
            override suspend fun load(repository: MasterRepository) {
                lines = condition.occupationId?.mapNotNull { repository.getAbsoluteOccupationById(it) } ?: listOf()
                stations = condition.routeId?.mapNotNull { repository.getAbsoluteRouteById(it) } ?: listOf()
                areas = condition.areaId?.mapNotNull { repository.getAbsoluteAreaById(it) } ?: listOf()
                // getLinesAndStations never returns null, so both destructured lists are always
                // assigned, even when routeId is null.
                val (j, c) = getLinesAndStations(repository, condition.routeId ?: listOf())
                routeLines = j
                routeStations = c
            }
        }

        /**
         * Reports the region picked during the tutorial; no repository lookup is needed, so this
         * event is not Loadable.
         */
        data class TutorialRegionSelected(
            val region: AreaAndPrefecture
        ) : Event()
        data class TutorialJapaneseLevelSelected(
            val japaneseLevel: JapaneseLevel
        ) : Event()

        data class TopRegionSelected(
            val region: AreaAndPrefecture
        ) : Event()

        // Ids are told apart by their number of '-': one yields a list of lines, two a single line,
        // three a station whose line is added as well if not yet present.
        suspend fun getLinesAndStations(repository: MasterRepository, list: List<String>): Pair<List<String>, List<String>> {
            /**
             * Pairs from the repository are collected, but only each pair's second element is
             * returned; the first element is used only for the duplicate check on lines.
             */
            val lines = mutableListOf<Pair<String, String>>()
            val stations = mutableListOf<Pair<String, String>>()
            list.forEach {
                // The dash count alone picks the branch; ids with zero dashes or more than three
                // are skipped silently by the else branch.
                when (it.count { c -> c == '-' }) {
                    // A one-dash id expands to every pair getLineList returns for it, so one id
                    // can add many lines.
                    1 -> lines.addAll(repository.getLineList(it))
                    // A two-dash id resolves to at most one line; an unknown id adds nothing.
                    2 -> repository.getRouteById(it)?.let { l -> lines.add(l) }
                    3 -> {
                        // The search for the next dash starts at index 6, so any dash before that
                        // index is skipped. For "ab-cd-ef-gh" the dashes sit at 2, 5 and 8, so i
                        // is 8 and id becomes "ab-cd-ef", a two-dash line id.
                        var i = it.indexOf("-", 6)
                        // If no dash occurs at or after index 6, the whole string is used. For
                        // "a-b-c-d" the dashes are at 1, 3 and 5, so id is the full station id
                        // itself.
                        if (i == -1) i = it.length
                        val id = it.substring(0, i)
                        // The parent line is added only when no collected pair already has id as
                        // its first element. This stops several stations on one line, or a line
                        // listed earlier, from adding that line again.
                        if (lines.none { l -> l.first == id }) {
                            repository.getRouteById(id)?.let { l -> lines.add(l) }
                        }
                        // The station itself is looked up with the full id and kept whether or not
                        // its line was found.
                        repository.getRouteById(it)?.let { s -> stations.add(s) }
                    }
                    else -> {}
                }
            }
            /**
             * Station names are deduplicated by toSet, which keeps first-seen order. Line names
             * are not deduplicated, so a line added by a one-dash expansion and again by a
             * two-dash id appears twice.
             */
            return lines.map { it.second } to stations.map { it.second }.toSet().toList()
        }
    }
}
