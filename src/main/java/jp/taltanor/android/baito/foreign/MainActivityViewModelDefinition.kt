/*
 * Provides the Koin factory for MainActivityViewModel, resolving UserRepository and JobRepository
 * from the calling scope.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run user first, then job, but the constructor receives job, then user; reordering the
 * locals changes only which lookup fails first when a binding is missing.
 */
val MainActivityViewModelDefinition: Function2<Scope, ParametersHolder, MainActivityViewModel> = {
    scope, _ ->
    val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
    val jobRepository: JobRepository = scope.get(JobRepository::class, null, null)
    MainActivityViewModel(jobRepository, userRepository)
}
