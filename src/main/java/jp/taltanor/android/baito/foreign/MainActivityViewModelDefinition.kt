package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Koin factory for the main screen. Both repositories come from the given scope; the parameters
 * argument is ignored, so callers cannot pass values.
 */
val MainActivityViewModelDefinition: Function2<Scope, lf.a_2, MainActivityViewModel> = {
    scope, _ ->
    val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
    val jobRepository: JobRepository = scope.a(null, JobRepository::class, null)
    MainActivityViewModel(jobRepository, userRepository)
}
