/*
 * Creates SearchResultViewModel with the JobRepository, MasterRepository and UserRepository
 * fetched from the calling Koin scope.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Locals are fetched job, user, master, while the constructor order is job, master, user, so a new
 * dependency must be placed by constructor position, not by lookup order.
 */
val SearchResultViewModelDefinition: Function2<Scope, ParametersHolder, SearchResultViewModel> =
    { scope, _ ->
        val jobRepository: JobRepository = scope.get(JobRepository::class, null, null)
        val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
        val masterRepository: MasterRepository = scope.get(MasterRepository::class, null, null)
        SearchResultViewModel(jobRepository, masterRepository, userRepository)
    }
