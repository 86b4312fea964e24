package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Same dependencies and order as the app apply view model: job repository, then user repository.
 */
val ApplyTelViewModelDefinition: Function2<Scope, lf.a_2, ApplyTelViewModel> =
    { scope, _ ->
        ApplyTelViewModel(scope.a(null, JobRepository::class, null), scope.a(null, UserRepository::class, null))
    }
