/*
 * Supplies a Koin-shaped factory lambda that builds ApplyAppCompletionViewModel from a
 * JobRepository and a UserRepository looked up in the calling scope.
 */
package jp.taltanor.android.baito.foreign

import app.apply.ApplyAppCompletionViewModel
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so parameters passed at injection time never reach the
 * constructor.
 */
val ApplyAppCompletionViewModelDefinition: Function2<Scope, ParametersHolder, ApplyAppCompletionViewModel> =
    { scope, _ ->
        ApplyAppCompletionViewModel(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
