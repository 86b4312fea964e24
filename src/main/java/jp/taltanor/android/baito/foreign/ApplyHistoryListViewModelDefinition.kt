package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Job repository is the first constructor argument and user repository the second; both come from
 * the same scope.
 */
val ApplyHistoryListViewModelDefinition: Function2<Scope, lf.a_2, ApplyHistoryListViewModel> =
    { scope, _ ->
        ApplyHistoryListViewModel(scope.a(null, JobRepository::class, null), scope.a(null, UserRepository::class, null))
    }
