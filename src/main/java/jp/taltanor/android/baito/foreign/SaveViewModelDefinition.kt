package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.ui.save.SaveViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Depends solely on the job repository; the parameters argument is ignored.
 */
val SaveViewModelDefinition: Function2<Scope, lf.a_2, SaveViewModel> =
    { scope, _ ->
        SaveViewModel(scope.a(null, JobRepository::class, null))
    }
