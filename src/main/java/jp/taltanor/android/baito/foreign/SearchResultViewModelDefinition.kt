package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.SearchResultViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Repositories are resolved as job, user, master, but passed as job, master, user. Reordering the
 * constructor call would silently swap roles only if types matched.
 */
val SearchResultViewModelDefinition: Function2<Scope, lf.a_2, SearchResultViewModel> =
    { scope, _ ->
        val jobRepository: JobRepository = scope.a(null, JobRepository::class, null)
        val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
        val masterRepository: MasterRepository = scope.a(null, MasterRepository::class, null)
        SearchResultViewModel(jobRepository, masterRepository, userRepository)
    }
