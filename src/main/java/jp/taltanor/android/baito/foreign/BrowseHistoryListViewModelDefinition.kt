package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Only the job repository is needed; nothing from the parameters reaches the view model.
 */
val BrowseHistoryListViewModelDefinition: Function2<Scope, lf.a_2, BrowseHistoryListViewModel> =
    { scope, _ ->
        BrowseHistoryListViewModel(scope.a(null, JobRepository::class, null))
    }
