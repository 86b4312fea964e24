/*
 * Builds SplashViewModel from the MasterRepository, UserRepository and JobRepository taken from
 * the calling Koin scope, the same three dependencies SearchConditionViewModel receives.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run master, user, job, but the constructor expects job, master, user; with a null
 * qualifier and null parameters, each get returns the default binding or throws when none exists.
 */
val SplashViewModelDefinition: Function2<Scope, ParametersHolder, SplashViewModel> =
    { scope, _ ->
        val masterRepository: MasterRepository = scope.get(MasterRepository::class, null, null)
        val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
        val jobRepository: JobRepository = scope.get(JobRepository::class, null, null)
        SplashViewModel(jobRepository, masterRepository, userRepository)
    }
