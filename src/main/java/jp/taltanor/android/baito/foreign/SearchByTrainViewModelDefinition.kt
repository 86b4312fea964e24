/*
 * Factory lambda for app.search.SearchByTrainViewModel that passes in the MasterRepository
 * resolved from the calling Koin scope and nothing else.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search.SearchByTrainViewModel

val SearchByTrainViewModelDefinition: Function2<Scope, ParametersHolder, SearchByTrainViewModel> =
    { scope, _ ->
        SearchByTrainViewModel(scope.get(MasterRepository::class, null, null))
    }
