/*
 * Builds JobDetailViewModel from three repositories resolved in the calling Koin scope:
 * JobRepository, UserRepository and LocationRepository.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.LocationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments follow the constructor's parameter order (job, user, location); a missing
 * LocationRepository binding makes its lookup throw before the view model is built.
 */
val JobDetailViewModelDefinition: Function2<Scope, ParametersHolder, JobDetailViewModel> =
    { scope, _ ->
        JobDetailViewModel(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null), scope.get(LocationRepository::class, null, null))
    }
