package jp.taltanor.android.baito.foreign

import app.apply.ApplyAppViewModel2
import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Wired identically to the first app apply view model, with job then user repository.
 */
val ApplyAppViewModel2Definition: Function2<Scope, lf.a_2, ApplyAppViewModel2> =
    { scope, _ ->
        ApplyAppViewModel2(scope.a(null, JobRepository::class, null), scope.a(null, UserRepository::class, null))
    }
