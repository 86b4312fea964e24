package jp.taltanor.android.baito.foreign

import app.apply.ApplyAppViewModel2
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wired identically to the first app apply view model, with job then user repository.
 */
val ApplyAppViewModel2Definition: Function2<Scope, ParametersHolder, ApplyAppViewModel2> =
    { scope, _ ->
        ApplyAppViewModel2(scope.get(JobRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
