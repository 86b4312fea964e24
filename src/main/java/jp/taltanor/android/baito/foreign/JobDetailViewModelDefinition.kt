package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.LocationRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Three dependencies in constructor order: job, user, location. This is the only definition here
 * that needs the location repository.
 */
val JobDetailViewModelDefinition: Function2<Scope, lf.a_2, JobDetailViewModel> =
    { scope, _ ->
        JobDetailViewModel(scope.a(null, JobRepository::class, null), scope.a(null, UserRepository::class, null), scope.a(null, LocationRepository::class, null))
    }
