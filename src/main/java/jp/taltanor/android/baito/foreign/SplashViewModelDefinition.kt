package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.splash.SplashViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Resolution order differs from constructor order; the constructor takes job, master, then user
 * repositories, so keep arguments matched by type.
 */
val SplashViewModelDefinition: Function2<Scope, lf.a_2, SplashViewModel> =
    { scope, _ ->
        val masterRepository: MasterRepository = scope.a(null, MasterRepository::class, null)
        val userRepository: UserRepository = scope.a(null, UserRepository::class, null)
        val jobRepository: JobRepository = scope.a(null, JobRepository::class, null)
        SplashViewModel(jobRepository, masterRepository, userRepository)
    }
