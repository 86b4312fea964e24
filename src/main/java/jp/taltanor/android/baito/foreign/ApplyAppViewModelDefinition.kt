package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Job repository first, user repository second, matching the other apply view models' wiring.
 */
val ApplyAppViewModelDefinition: Function2<Scope, lf.a_2, ApplyAppViewModel> =
    { scope, _ ->
        ApplyAppViewModel(scope.a(null, JobRepository::class, null), scope.a(null, UserRepository::class, null))
    }
