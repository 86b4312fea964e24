package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import app.search.SearchConditionViewModel

/**
 * Resolved as master, user, job, then passed as job, master, user to match the constructor
 * signature.
 */
val SearchConditionViewModelDefinition: Function2<Scope, lf.a_2, SearchConditionViewModel> =
    { scope, _ ->
        val masterRepository: MasterRepository = scope.a(null, MasterRepository::class, null)
        val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
        val jobRepository: JobRepository = scope.a(null, JobRepository::class, null)
        SearchConditionViewModel(jobRepository, masterRepository, userRepository)
    }
