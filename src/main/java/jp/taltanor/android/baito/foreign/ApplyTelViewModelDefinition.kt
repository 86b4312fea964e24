/*
 * Factory lambda that creates ApplyTelViewModel with the JobRepository and UserRepository found in
 * the calling Koin scope.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both lookups use no qualifier, so only the unnamed repository bindings satisfy them.
 */
val ApplyTelViewModelDefinition: Function2<Scope, ParametersHolder, ApplyTelViewModel> =
    { scope, _ ->
        ApplyTelViewModel(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
