/*
 * Builds ApplyHistoryListViewModel for Koin by resolving JobRepository and UserRepository from the
 * scope the lambda is invoked with.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Repositories are fetched at call time, in constructor order (job, then user), and the second
 * lambda argument is discarded.
 */
val ApplyHistoryListViewModelDefinition: Function2<Scope, ParametersHolder, ApplyHistoryListViewModel> =
    { scope, _ ->
        ApplyHistoryListViewModel(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
