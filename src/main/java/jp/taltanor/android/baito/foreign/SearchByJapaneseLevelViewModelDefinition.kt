/*
 * Builds SearchByJapaneseLevelViewModel from the MasterRepository and UserRepository resolved in
 * the Koin scope that invokes the lambda.
 */
package jp.taltanor.android.baito.foreign

import jp.taltanor.android.baito.foreign.data.repoitory.MasterRepository
import jp.taltanor.android.baito.foreign.data.repoitory.UserRepository
import jp.taltanor.android.baito.foreign.ui.search.japanese_level.SearchByJapaneseLevelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both get calls pass a null qualifier and null parameters, so each asks for the default binding
 * of its type; the arguments go in master-then-user order.
 */
val SearchByJapaneseLevelViewModelDefinition: Function2<Scope, ParametersHolder, SearchByJapaneseLevelViewModel> =
    { scope, _ ->
        SearchByJapaneseLevelViewModel(scope.get(MasterRepository::class, null, null), scope.get(UserRepository::class, null, null))
    }
