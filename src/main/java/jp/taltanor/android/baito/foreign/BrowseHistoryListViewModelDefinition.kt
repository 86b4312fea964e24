/*
 * Builds BrowseHistoryListViewModel for Koin with a single JobRepository taken from the calling
 * scope; no UserRepository is requested, and injection parameters are ignored.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BrowseHistoryListViewModelDefinition: Function2<Scope, ParametersHolder, BrowseHistoryListViewModel> =
    { scope, _ ->
        BrowseHistoryListViewModel(scope.get(JobRepository::class, null, null))
    }
