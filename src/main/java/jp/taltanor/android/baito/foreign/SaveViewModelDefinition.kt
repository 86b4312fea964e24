/*
 * Factory lambda that creates SaveViewModel with the JobRepository from the calling Koin scope;
 * the parameter holder is unused, so callers cannot pass extra values.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.JobRepository
import jp.taltanor.android.baito.foreign.ui.save.SaveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SaveViewModelDefinition: Function2<Scope, ParametersHolder, SaveViewModel> =
    { scope, _ ->
        SaveViewModel(scope.get(JobRepository::class, null, null))
    }
