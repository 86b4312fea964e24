/*
 * Hosts the home screen as a Compose UI and connects it to the shared view models, navigation and
 * analytics. Clicks in the composable call the lambdas built in onCreateView, which send analytics
 * events and navigate. Data flows the other way through onViewCreated: it observes HomeViewModel
 * and MainActivityViewModel LiveData, maps domain data into Ui models and pushes them into
 * HomeScreenViewModel, which the composable reads. Every UiState event goes through handleEvent,
 * which sets the loading, refreshing and error flags and shows dialogs or toasts. On first use,
 * demo data is loaded and a DEMO success shows the coach mark on MainActivity; closing it loads
 * real data with OPEN.
 */
package jp.taltanor.android.baito.foreign.ui.home

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import dagger.hilt.android.AndroidEntryPoint
import app.jobdetail.Label
import app.jobdetail.SpecialBanner
import app.ui2.SearchItem
import app.ui2.UiHomeData
import app.ui2.UiNews
import app.ui2.UiPopularBrand
import app.ui2.UiSeasonalBanner
import app.ui2.UiSpecialBanner
import homemodel.toUserSearchCondition
import app.uidata.UiHomeDataFactory
import homeui.toJobCassette
import homeui.toUiJobCassette
import javax.inject.Inject
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.ext.clearDeepLinkIntent
import jp.taltanor.android.baito.foreign.ext.getDeepLinkUri
import jp.taltanor.android.baito.foreign.ext.getTransId
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.openNotificationSettings
import jp.taltanor.android.baito.foreign.ext.showAlertMessageDialog
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchResultViewModel
import kotlinx.collections.immutable.toImmutableList
import app.core.DateSelectDialogArgs
import app.core.NavGraphRootArgs as HomeFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.navigation.NavEvent
import app.navigation.NavEventResolver
import app.ext.ViewTransitions
import app.hilt.fragment.ComponentFragment

/**
 * Implements MainActivity.MainActivityCallback and registers itself as MainActivity's callback in
 * onViewCreated, so the activity can call notifyUpdate on it.
 */
@AndroidEntryPoint
class HomeFragment : ComponentFragment(), MainActivity.MainActivityCallback {

    companion object

    /** 画面遷移の解決 */
    @Inject
    lateinit var transitionResolver: NavEventResolver

    /**
     * Converts the often-used search condition and each search history entry into their UI form
     * inside the homeData observer.
     */
    @Inject
    lateinit var uiHomeDataFactory: UiHomeDataFactory

    /** 画面用のViewModel */
    private val homeScreenViewModel by viewModels<HomeScreenViewModel>()
    /** Activity用のViewModel */
    private val mainActivityViewModel by sharedViewModel<MainActivityViewModel>()
    /** ホーム画面用のViewModel */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    /** 検索結果画面用のViewModel */
    private val searchResultViewModel by sharedViewModel<SearchResultViewModel>()

    /**
     * Sends click events from the composable callbacks; the Top screen view is sent only from the
     * Success branch of handleEvent.
     */
    private val appAnalytics by inject<AppAnalytics>()

    /**
     * Only fromTutorial is read, to decide whether to skip the notification permission request.
     */
    private val navArgs: HomeFragmentArgs by navArgs()

    /** Reproへトップ画面イベントを送信済みか */
    private var isSendHomeScreenToRepro = false

    /** 通知許可のリクエスト */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * コーチマークを表示する
     */
    override fun notifyUpdate() {
        (activity as? MainActivity)?.let {
            // The overlay is made opaque and the coach-mark container becomes visible at zero
            // alpha. The close callback in onCreateView sets the exact opposite values, so the two
            // places must change together. Nothing happens if the host activity is not a
            // MainActivity.
            it.setOverlayAlpha(1.0f)
            it.binding.coachMarkContainer.visibility = View.VISIBLE
            it.binding.coachMarkContainer.alpha = 0.0f
        }
    }

    /**
     * Builds the UI from a ComposeView alone, with no XML layout; the inflater and container are
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed rather than whenever the view is detached.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            MaterialTheme {
                // The arguments are positional, so their order must match HomeScreen's parameter
                // list. The first two callbacks both run a FORCE fetch, whose Loading event turns
                // on the refreshing indicator in handleEvent.
                HomeScreen(
                    homeScreenViewModel,
                    { homeViewModel.fetch(LoadingType.FORCE) },
                    { homeViewModel.fetch(LoadingType.FORCE) },
                    {
                        appAnalytics.sendEvent(Analytics.Event.TopAreaSelectIcon)
                        // The analytics event is sent before navigating, so it is recorded even if
                        // the navigation does not happen.
                        navigateToAction(HomeFragmentDirections.actionHomeFragmentToAreaSelectFragment())
                    },
                    {
                        appAnalytics.sendEvent(Analytics.Event.TopInformationIcon)
                        navigateToAction(HomeFragmentDirections.actionNavigationHomeToNavigationInformation())
                    },
                    { url: String ->
                        appAnalytics.sendEvent(Analytics.Event.InformationNotice)
                        // The title is read from resources each time a news item is tapped and
                        // passed to the web view with the tapped URL.
                        val title = getString(R.string.news_detail_title)
                        navigateToAction(HomeFragmentDirections.actionGlobalWebView(true, false, url, title))
                    },
                    { type -> onSearchItemClick(type) },
                    { banner: UiSeasonalBanner ->
                        val name = banner.name
                        // A banner without a name sends no analytics event, but it still opens a
                        // search whose freeword is the banner's keyword.
                        if (name != null) {
                            appAnalytics.sendEvent(Analytics.Event.TopSeasonalBanner(name))
                        }
                        navigateToAction(
                            HomeFragmentDirections.actionHomeToSearchResult(
                                UserSearchCondition(freeword = banner.keyword)
                            )
                        )
                    },
                    { item ->
                        val job = item.toJobCassette()
                        // The cassette is converted back to a job so its stock code and tracking
                        // URL can go both to the analytics event and to the job detail arguments.
                        appAnalytics.sendEvent(Analytics.Event.TopSearchConditionList(job))
                        navigateToAction(
                            HomeFragmentDirections.actionHomeToJobDetail(
                                job.jobStockCd,
                                ScreenFrom.OTHER,
                                job.trackingUrl
                            )
                        )
                    },
                    { item ->
                        val job = item.toJobCassette()
                        // Toggles the job based on the saved flag carried by the cassette. The new
                        // state comes back through the saveStateLive observer, which calls
                        // homeViewModel.setJobSaved. The analytics event is sent only when a job
                        // is saved, not when it is removed.
                        if (job.isSavedState) {
                            mainActivityViewModel.removeSavedJob(job.jobStockCd, job.readStatus)
                        } else {
                            mainActivityViewModel.saveJob(job.jobStockCd, job.readStatus)
                            appAnalytics.sendEvent(Analytics.Event.HomeJobSave)
                        }
                    },
                    { brand: UiPopularBrand ->
                        val name = brand.name
                        if (name != null) {
                            appAnalytics.sendEvent(Analytics.Event.TopPopularBrand(name))
                        }
                        navigateToAction(
                            HomeFragmentDirections.actionHomeToSearchResult(
                                UserSearchCondition(freeword = brand.keyword)
                            )
                        )
                    },
                    { banner: UiSpecialBanner ->
                        val pageUrl = banner.pageUrl
                        // The UI banner is turned back into a SpecialBanner only for the analytics
                        // event. That event is sent even when pageUrl is null, but the web view
                        // opens only when there is a URL.
                        val specialBanner = SpecialBanner(banner.imageUrl, pageUrl, banner.content, banner.client)
                        appAnalytics.sendEvent(Analytics.Event.TopSpecialBanner(specialBanner))
                        if (pageUrl != null) {
                            val title = getString(R.string.recommend_info_title)
                            navigateToAction(HomeFragmentDirections.actionGlobalWebView(true, true, pageUrl, title))
                        }
                    },
                    {
                        // コーチマークを閉じて通常の読込を行う
                        (activity as? MainActivity)?.let {
                            // Restores the values changed by notifyUpdate: the overlay becomes
                            // transparent, the container is removed from the layout, and its alpha
                            // goes back to 1.
                            it.setOverlayAlpha(0.0f)
                            it.binding.coachMarkContainer.visibility = View.GONE
                            it.binding.coachMarkContainer.alpha = 1.0f
                        }
                        // Replaces the demo data with a real load. Because this is OPEN, its
                        // success also sends the Top screen view.
                        homeViewModel.fetch(LoadingType.OPEN)
                    },
                    getDeepLinkUri()?.getQueryParameter("freeword")
                )
            }
        }
        return view
    }

    override fun onPause() {
        // Hides the soft keyboard before pausing so it does not stay open over the next screen.
        view?.let { ViewTransitions.hideKeyboard(it) }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        // Only these two navigation events are handled here, and each clears the deep-link intent
        // so the same intent does not fire again on the next onStart. Any other result is left to
        // homeScreenViewModel.handleTransitionResolver in the uiEvent observer.
        when (transitionResolver.resolve(getTransId())) {
            NavEvent.GoToUserSupport -> {
                showUserSupport(getString(R.string.info_opinion))
                clearDeepLinkIntent()
            }
            NavEvent.GoToNotificationSetting -> {
                openNotificationSettings()
                clearDeepLinkIntent()
            }
            else -> {}
        }
    }

    /** お問い合わせ画面表示 */
    private fun showUserSupport(title: String) {
        // Opens a fixed support URL in the user-support web view with the given title.
        navigateToAction(
            HomeFragmentDirections.actionGlobalUserSupport(
                true,
                false,
                "https://jobs.example/support/UserSupportInput.do",
                title
            )
        )
    }

    /**
     * Observers are registered before the first load starts, so the label, data and events it
     * produces are all received.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // エリアのラベル
        homeViewModel.label.observe(viewLifecycleOwner) { label ->
            val context = requireContext()
            homeScreenViewModel.setAreaName(
                when (label) {
                    is Label.Text -> label.text
                    is Label.Id -> context.getString(label.resourceId)
                    // A null label returns from the observer and leaves the area name that is
                    // already shown unchanged.
                    null -> return@observe
                }
            )
        }

        // ホーム画面のデータ
        homeViewModel.homeData.observe(viewLifecycleOwner) { homeData ->
            val factory = uiHomeDataFactory
            // Each domain list is mapped to its Ui type and made immutable. A null
            // oftenSearchCondition stays null, and empty lists stay empty.
            homeScreenViewModel.updateHomeData(
                UiHomeData(
                    newsList = homeData.newsList.map {
                        UiNews(
                            content = it.content,
                            url = it.url,
                            date = it.date
                        )
                    }.toImmutableList(),
                    oftenSearchCondition = homeData.oftenSearchCondition?.let { factory.create(it) },
                    recommendList = homeData.recommendList.map {
                        it.toUiJobCassette()
                    }.toImmutableList(),
                    jobListOftenSearched = homeData.jobListOftenSearched.map {
                        it.toUiJobCassette()
                    }.toImmutableList(),
                    searchHistoryList = homeData.searchHistoryList.map { searchHistory ->
                        factory.create(searchHistory)
                    }.toImmutableList(),
                    popularBrandList = homeData.popularBrandList.map {
                        UiPopularBrand(
                            name = it.name,
                            imageUrl = it.imageUrl,
                            keyword = it.keyword
                        )
                    }.toImmutableList(),
                    specialBannerList = homeData.specialBannerList.map {
                        UiSpecialBanner(
                            imageUrl = it.imageUrl,
                            pageUrl = it.pageUrl,
                            content = it.content,
                            client = it.client
                        )
                    }.toImmutableList(),
                    seasonalBannerList = homeData.seasonalBannerList.map {
                        UiSeasonalBanner(
                            name = it.name,
                            imageUrl = it.imageUrl,
                            keyword = it.keyword
                        )
                    }.toImmutableList(),
                    oftenSearchNewCount = homeData.oftenSearchNewCount,
                    isDemo = homeData.isDemo
                )
            )
        }

        // ホーム画面のイベント
        homeViewModel.uiEvent.observe(viewLifecycleOwner) {
            // For each event, the event is handled first. The current transition id is then passed
            // on, and the deep-link intent is cleared last, so a deep link is acted on only once.
            handleEvent(it)

            homeScreenViewModel.handleTransitionResolver(
                transId = getTransId()
            )

            clearDeepLinkIntent()
        }

        // MainActivityからのイベント
        mainActivityViewModel.uiEventsLive.observe(viewLifecycleOwner) {
            // Activity-level events use the same handler, so they update the same loading and
            // error flags.
            handleEvent(it)
        }

        // お気に入り状態の反映
        mainActivityViewModel.saveStateLive.observe(viewLifecycleOwner) { jobSaveState ->
            homeViewModel.setJobSaved(jobSaveState)
        }

        // Triggers the label observer registered above, which fills in the area name.
        homeViewModel.updateLabel()

        // 初回はデモデータを表示してコーチマークを出す
        if (!homeViewModel.isHomeCoachMarkShown()) {
            // No real fetch is made while the coach mark has not been shown. The DEMO branch of
            // handleEvent is what calls notifyUpdate to show it.
            homeViewModel.setDemoData()
        } else {
            // The coach mark was already shown, so real data is loaded straight away with the
            // full-screen loader.
            homeViewModel.fetch(LoadingType.OPEN)
        }

        // Sets the flag on the shared search result view model each time the home view is created.
        searchResultViewModel.shouldReload = true

        (activity as? MainActivity)?.callback = this
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu). Below that level
        // nothing is requested, and the launcher ignores the result either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The return is the last statement, so coming from the tutorial only skips the
            // permission request.
            if (navArgs.fromTutorial) return
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * 検索項目のタップ
     */
    private fun onSearchItemClick(type: SearchItem) {
        // The when is exhaustive over SearchItem, and each branch ends in a single navigation.
        when (type) {
            SearchItem.JapaneseLevel -> {
                navigateToAction(HomeFragmentDirections.actionHomeToJapaneseLevel("home_japanese_level", null))
            }
            SearchItem.Location -> {
                navigateToAction(HomeFragmentDirections.actionHomeToLocation("home_location", null))
            }
            SearchItem.Train -> {
                // When the current prefecture is known, the prefecture picker is skipped and line
                // selection opens with the prefecture pre-filled. Otherwise the user picks a
                // prefecture first.
                val prefecture = homeViewModel.getCurrentPrefecture()
                val directions = if (prefecture == null) {
                    HomeFragmentDirections.actionHomeToTrainPrefecture("home_train", null)
                } else {
                    HomeFragmentDirections.actionHomeToTrainLine(
                        "home_train",
                        false,
                        UserSearchCondition(selectedPrefectureTrain = prefecture)
                    )
                }
                navigateToAction(directions)
            }
            is SearchItem.FreeWord -> {
                // The typed text is sent to analytics and also used as the search freeword.
                appAnalytics.sendEvent(Analytics.Event.TopSearchByWord(type.text))
                navigateToAction(
                    HomeFragmentDirections.actionHomeToSearchResult(
                        UserSearchCondition(freeword = type.text)
                    )
                )
            }
            is SearchItem.SearchCondition -> {
                // The condition is converted once and the same object goes to both analytics and
                // the search result screen.
                val condition = type.condition.toUserSearchCondition()
                appAnalytics.sendEvent(Analytics.Event.TopSearchConditionButton(condition))
                navigateToAction(HomeFragmentDirections.actionHomeToSearchResult(condition))
            }
        }
    }

    /**
     * UIイベントの処理
     *
     * @param event イベント
     */
    private fun handleEvent(event: UiState) {
        // Event types not listed fall through to the empty else and are ignored.
        when (event) {
            is UiState.Alert -> {
                // Clears both indicators but leaves the error flag as it is, unlike Error and
                // Success.
                homeScreenViewModel.setLoading(false)
                homeScreenViewModel.setRefreshing(false)
                showAlertMessageDialog(message = event.getErrorMessage(requireContext()), isExit = false)
            }
            is UiState.Error -> {
                // Shows a dialog when there is a non-empty detail message. Otherwise it shows a
                // toast with the error message, and if that is null too, only the error state is
                // shown.
                homeScreenViewModel.setError(true)
                homeScreenViewModel.setLoading(false)
                homeScreenViewModel.setRefreshing(false)
                val message = event.getErrorDetail(requireContext())
                if (!message.isNullOrEmpty()) {
                    val context = requireContext()
                    showAlertMessageDialog(
                        message = message,
                        title = event.title?.let { context.getString(it) },
                        isExit = false,
                    )
                } else {
                    val toastMessage = event.getErrorMessage(requireContext())
                    if (toastMessage != null) {
                        Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is UiState.Loading -> {
                // OPEN shows the full-screen loader and FORCE the pull-to-refresh indicator, other
                // values show nothing.
                when (event.loadingType) {
                    // A Loading event only turns an indicator on; the Success, Alert or Error
                    // events turn it off.
                    LoadingType.OPEN -> homeScreenViewModel.setLoading(true)
                    LoadingType.FORCE -> homeScreenViewModel.setRefreshing(true)
                    else -> {}
                }
            }
            is UiState.OpenUrlAlert -> {
                // Exceptions from parsing the URL or showing the dialog are logged and swallowed,
                // and the loading flags are left untouched.
                try {
                    showAlertMessageDialog(
                        message = event.getErrorMessage(requireContext()),
                        openUri = Uri.parse(event.url)
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            is UiState.Success -> {
                homeScreenViewModel.setLoading(false)
                homeScreenViewModel.setRefreshing(false)
                // The error flag is cleared only for loading types that affect views; the loading
                // and refreshing flags are cleared for every success.
                if (event.loadingType.affectsViews()) {
                    homeScreenViewModel.setError(false)
                }
                // OPEN is the normal load, FORCE is pull to refresh, DEMO is the demo-data load that
                // brings up the coach mark.
                when (event.loadingType) {
                    // 通常読込
                    LoadingType.OPEN -> {
                        // Logs a fixed message, then sends the Top screen view and marks it as
                        // sent. This happens on every OPEN success, whatever the flag holds.
                        ErrorLogger.log("Repro \u30db\u30fc\u30e0\u753b\u9762\u3092\u69cb\u6210\u3059\u308bAPI\u30ec\u30b9\u30dd\u30f3\u30b9\u304c\u6b63\u5e38\u306e\u5834\u5408\u3001\u300c\u3010\u753b\u9762\u3011\u30c8\u30c3\u30d7\u300d\u30a4\u30d9\u30f3\u30c8\u767b\u9332\u3059\u308b: \u901a\u5e38\u8aad\u8fbc")
                        appAnalytics.sendScreen(Analytics.Screen.Top)
                        isSendHomeScreenToRepro = true
                    }
                    // Pull to Refresh
                    LoadingType.FORCE -> {
                        // Example: the first OPEN load fails, then a pull to refresh succeeds.
                        // That refresh sends Top once and sets the flag, so later refreshes send
                        // nothing.
                        ErrorLogger.log("Repro isSendHomeScreenToRepro: $isSendHomeScreenToRepro")
                        if (!isSendHomeScreenToRepro) {
                            ErrorLogger.log("Repro \u30db\u30fc\u30e0\u753b\u9762\u3092\u69cb\u6210\u3059\u308bAPI\u30ec\u30b9\u30dd\u30f3\u30b9\u304c\u6b63\u5e38\u306e\u5834\u5408\u3001\u300c\u3010\u753b\u9762\u3011\u30c8\u30c3\u30d7\u300d\u30a4\u30d9\u30f3\u30c8\u767b\u9332\u3059\u308b: Pull to Refresh")
                            appAnalytics.sendScreen(Analytics.Screen.Top)
                            isSendHomeScreenToRepro = true
                        }
                    }
                    // デモデータ読込
                    LoadingType.DEMO -> notifyUpdate()
                    else -> {}
                }
            }
            is UiState.ExitAlert -> {
                // Sets the error state and shows the dialog with its default exit behaviour,
                // leaving the loading and refreshing flags unchanged.
                homeScreenViewModel.setError(true)
                showAlertMessageDialog(message = event.getErrorMessage(requireContext()))
            }
            else -> {}
        }
    }

}
