/*
 * Registers a Koin view model factory for each screen's view model, so that UI components can
 * obtain them by type. Each block builds a fresh instance only when a view model of that type is
 * requested for a ViewModelStoreOwner that does not hold one yet; that instance then lives as long
 * as the owner's ViewModelStore. Constructor arguments are supplied by other Koin definitions that
 * must be loaded together with this module, and a missing one fails only when that view model is
 * first requested.
 */
package jp.taltanor.android.baito.foreign

import app.apply.ApplyAppCompletionViewModel
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel
import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel
import jp.taltanor.android.baito.foreign.ui.dialog.HistoryApplyReportDialogViewModel
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListViewModel
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListViewModel
import jp.taltanor.android.baito.foreign.ui.home.HomeViewModel
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel
import jp.taltanor.android.baito.foreign.ui.news.NewsViewModel
import jp.taltanor.android.baito.foreign.ui.save.SaveViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchByLocationViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchByOccupationViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchByPrefectureViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchResultViewModel
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelViewModel
import jp.taltanor.android.baito.foreign.ui.splash.SplashViewModel
import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaViewModel
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectJapaneseLevelViewModel
import jp.taltanor.android.baito.foreign.ui.tutorial.TutorialSelectPrefectureViewModel
import jp.taltanor.android.baito.foreign.ui.search.area.AreaSelectViewModel
import jp.taltanor.android.baito.foreign.ui.search.area.PrefectureSelectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.search.SearchByTrainViewModel
import app.search.PrefectureListViewModel
import app.search.SearchConditionViewModel
import settings.SettingsViewModel
import settings.UserInfoViewModel

/**
 * Building the module instantiates nothing: the lambdas are stored and run later, once per new
 * view model.
 */
val viewModelModule = module {
    // Each bare get() takes its type from the constructor parameter in that position, so
    // reordering a constructor's parameters needs no change here unless two of them share a type.
    viewModel { MainActivityViewModel(get(), get()) }
    viewModel { SplashViewModel(get(), get(), get()) }
    viewModel { SettingsViewModel() }
    viewModel { UserInfoViewModel() }
    viewModel { AreaSelectViewModel(get()) }
    viewModel {
        // The user repository is resolved before the master repository.
        val userRepository = get<UserRepository>()
        val masterRepository = get<MasterRepository>()
        // The constructor takes the master repository first, even though it is resolved second, so
        // the named locals keep the two arguments from being swapped.
        PrefectureSelectViewModel(masterRepository, userRepository)
    }
    viewModel { NewsViewModel(get()) }
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    viewModel { SearchByLocationViewModel(get(), get()) }
    viewModel { SearchByPrefectureViewModel(get(), get()) }
    viewModel { SearchByTrainViewModel(get()) }
    viewModel { SearchByJapaneseLevelViewModel(get(), get()) }
    viewModel { SearchByOccupationViewModel(get()) }
    viewModel { PrefectureListViewModel(get()) }
    viewModel { SearchResultViewModel(get(), get(), get()) }
    viewModel { SearchConditionViewModel(get(), get(), get()) }
    viewModel { SaveViewModel(get()) }
    viewModel { BrowseHistoryListViewModel(get()) }
    viewModel { ApplyHistoryListViewModel(get(), get()) }
    viewModel { JobDetailViewModel(get(), get(), get()) }
    viewModel { ApplyAppViewModel(get(), get()) }
    viewModel { ApplyTelViewModel(get(), get()) }
    viewModel { ApplyAppCompletionViewModel(get(), get()) }
    viewModel { TutorialSelectPrefectureViewModel(get(), get()) }
    viewModel { TutorialSelectJapaneseLevelViewModel(get(), get()) }
    viewModel { SearchByAreaViewModel(get()) }
    // A view model without dependencies, so nothing is resolved from the container.
    viewModel { HistoryApplyReportDialogViewModel() }
}
