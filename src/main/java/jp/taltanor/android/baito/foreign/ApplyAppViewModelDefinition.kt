/*
 * Supplies a factory lambda that builds ApplyAppViewModel from the JobRepository and
 * UserRepository resolved in the given Koin scope.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get passes a null qualifier and null parameters, so the default, unqualified binding of
 * each repository is used, and a missing one makes Koin throw.
 */
val ApplyAppViewModelDefinition: Function2<Scope, ParametersHolder, ApplyAppViewModel> =
    { scope, _ ->
        ApplyAppViewModel(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
