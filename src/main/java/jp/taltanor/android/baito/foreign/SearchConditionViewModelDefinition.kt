/*
 * Builds SearchConditionViewModel from three repositories, master, user and job, all resolved from
 * the Koin scope that runs the lambda.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.SearchConditionViewModel

/**
 * The lookups run master, user, job, yet the constructor takes job, master, user; typed locals
 * keep that reordering explicit, and the ParametersHolder is ignored.
 */
val SearchConditionViewModelDefinition: Function2<Scope, ParametersHolder, SearchConditionViewModel> =
    { scope, _ ->
        val masterRepository: MasterRepository = scope.get(MasterRepository::class, null, null)
        val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
        val jobRepository: JobRepository = scope.get(JobRepository::class, null, null)
        SearchConditionViewModel(jobRepository, masterRepository, userRepository)
    }
